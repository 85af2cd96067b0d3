-- STAND-IN for the AS400 SRVP system (see stubs/srvp): the default data of its in-process server,
-- run into a new H2 in-memory database on first use (another script: -Dsrvp.dados=FILE).
-- A plain timetable: localidades 1, 2 and 3, daily services between them. Seats are two digits,
-- dates yyMMdd, times HH:mm; dia is the days after the service's first departure.

CREATE TABLE usuario (login VARCHAR(20) PRIMARY KEY, senha VARCHAR(20) NOT NULL, grupo VARCHAR(5) NOT NULL, agencia INT NOT NULL, d2d25 VARCHAR(1));
CREATE TABLE localidade (codigo INT PRIMARY KEY, descricao VARCHAR(40) NOT NULL);
-- empresa: EMNOM ends with the company's sigla; EMSER and EMSSE are the serie and subserie of its tickets
CREATE TABLE empre (EMCOD VARCHAR(3) PRIMARY KEY, EMNOM VARCHAR(40) NOT NULL, EMREA VARCHAR(60), EMSER VARCHAR(3), EMSSE VARCHAR(3));
CREATE TABLE classe (codigo INT PRIMARY KEY, descricao VARCHAR(30) NOT NULL);
-- orgao: the orgao concedente of the line
CREATE TABLE linha (codigo INT PRIMARY KEY, descricao VARCHAR(40) NOT NULL, orgao VARCHAR(2) NOT NULL);
CREATE TABLE agencia (codigo INT PRIMARY KEY, descricao VARCHAR(40) NOT NULL);
CREATE TABLE tipo_passagem (codigo VARCHAR(3) PRIMARY KEY, descricao VARCHAR(30) NOT NULL);
CREATE TABLE forma_pagamento (codigo VARCHAR(3) PRIMARY KEY, descricao VARCHAR(30) NOT NULL);
-- desconto: the client's discount percentage
CREATE TABLE cliente (codigo VARCHAR(10) PRIMARY KEY, nome VARCHAR(40) NOT NULL, documento VARCHAR(20), tipo_doc VARCHAR(5), desconto DECIMAL(5,2) NOT NULL);
-- a daily service; multa: its return fee percentage
CREATE TABLE servico (servico INT PRIMARY KEY, grupo VARCHAR(5) NOT NULL, empresa VARCHAR(3) NOT NULL, classe INT NOT NULL, linha INT NOT NULL, poltronas INT NOT NULL,
	mensagem VARCHAR(60), multa DECIMAL(5,2) NOT NULL);
-- its stops in order: time, day, stay (minutes) and km from the first stop
CREATE TABLE parada (servico INT, ordem INT, localidade INT NOT NULL, hora VARCHAR(5) NOT NULL, dia INT NOT NULL, permanencia INT NOT NULL, km INT NOT NULL,
	PRIMARY KEY (servico, ordem));
-- the fare of a line from one locality to another
CREATE TABLE tarifa (linha INT, origem INT, destino INT, tarifa DECIMAL(9,2) NOT NULL, taxa DECIMAL(9,2) NOT NULL, pedagio DECIMAL(9,2) NOT NULL, seguro DECIMAL(9,2) NOT NULL,
	outros DECIMAL(9,2) NOT NULL, seguro_opcional DECIMAL(9,2) NOT NULL, PRIMARY KEY (linha, origem, destino));
-- reservations: situacao A open, V sold, C cancelled; tipo_venda R reserva, I internet
CREATE TABLE reserva (numero INT PRIMARY KEY, ficha VARCHAR(100) NOT NULL, documento VARCHAR(20), servico INT NOT NULL, grupo VARCHAR(5), data VARCHAR(6) NOT NULL,
	poltrona VARCHAR(3) NOT NULL, origem INT, destino INT, nome VARCHAR(60), doc_passageiro VARCHAR(20), tipo_venda VARCHAR(1), preco DECIMAL(9,2), taxa DECIMAL(9,2),
	pedagio DECIMAL(9,2), seguro DECIMAL(9,2), seguro_opcional DECIMAL(9,2), outros DECIMAL(9,2), agencia INT, usuario VARCHAR(20), situacao VARCHAR(1) NOT NULL);
-- tickets sold: bobo number and boboes the same with 7 digits, boda/boemi sale date and time, bosrv/boas/bofec
-- service, seat and travel date, bocod P sold (S substituted), boanu '' standing or D returned, bofp1 form of
-- payment, botm movement V sold or I printed, bontra transaction number, bopre value paid
CREATE TABLE bolto (bobo INT PRIMARY KEY, boboes VARCHAR(7) NOT NULL, bonpp VARCHAR(7), boag INT, bocj VARCHAR(20), bondoc VARCHAR(20), bonom VARCHAR(60),
	boda VARCHAR(6), boemi VARCHAR(4), bocod VARCHAR(1) NOT NULL, boanu VARCHAR(1) NOT NULL, bofp1 VARCHAR(3), bosrv VARCHAR(6) NOT NULL, boas VARCHAR(3) NOT NULL,
	bofec VARCHAR(6) NOT NULL, bogru VARCHAR(5), boori INT, bodes INT, boemp VARCHAR(3), botm VARCHAR(1) NOT NULL, bontra INT NOT NULL, bopre DECIMAL(9,2));
-- revenue and expense entries
CREATE TABLE receita (numero INT PRIMARY KEY, tipo VARCHAR(10), codigo VARCHAR(4), empresa VARCHAR(3), valor DECIMAL(9,2), fp VARCHAR(3), bilhete VARCHAR(7),
	serie VARCHAR(3), subserie VARCHAR(3), comentario VARCHAR(60), estipulante VARCHAR(60), rg VARCHAR(20), agencia INT, usuario VARCHAR(20));
CREATE SEQUENCE reserva_seq START WITH 1;
CREATE SEQUENCE bilhete_seq START WITH 1001;
CREATE SEQUENCE transacao_seq START WITH 4521;
CREATE SEQUENCE receita_seq START WITH 1;

-- the manual runs' users (AcessoDriverSRVPTeste), an operator, and a DANUB user, under whom prices are rounded
INSERT INTO usuario VALUES ('xmlteste1', 'SENHA_AQUI', 'COMET', 101, 'N');
INSERT INTO usuario VALUES ('xmlteste2', 'SENHA_AQUI', 'COMET', 102, 'N');
INSERT INTO usuario VALUES ('xmlteste3', 'SENHA_AQUI', 'COMET', 101, 'N');
INSERT INTO usuario VALUES ('usuario_exemplo', 'SENHA_AQUI', 'COMET', 103, 'N');
INSERT INTO usuario VALUES ('xmldanub', 'SENHA_AQUI', 'DANUB', 201, 'N');

INSERT INTO localidade VALUES (1, 'SAO PAULO');
INSERT INTO localidade VALUES (2, 'RIO DE JANEIRO');
INSERT INTO localidade VALUES (3, 'TAUBATE');

INSERT INTO empre VALUES ('MAC', 'VIACAO MACAUBENSE MAC', 'VIACAO MACAUBENSE LTDA', '001', '01');
INSERT INTO empre VALUES ('RAP', 'RAPIDO PAULISTANO RAP', 'RAPIDO PAULISTANO S.A.', '002', '01');
INSERT INTO empre VALUES ('DAN', 'DANUBIO TURISMO DAN', 'DANUBIO TURISMO LTDA', '003', '01');

INSERT INTO classe VALUES (1, 'CONVENCIONAL');
INSERT INTO classe VALUES (2, 'EXECUTIVO');

INSERT INTO linha VALUES (10, 'SAO PAULO - RIO DE JANEIRO', '2');
INSERT INTO linha VALUES (11, 'SAO PAULO - RIO DE JANEIRO DIRETO', '2');
INSERT INTO linha VALUES (20, 'SAO PAULO - RIO DE JANEIRO DANUBIO', '1');

INSERT INTO agencia VALUES (101, 'AGENCIA WEB');
INSERT INTO agencia VALUES (102, 'AGENCIA WEB 2');
INSERT INTO agencia VALUES (103, 'RODOVIARIA TIETE');
INSERT INTO agencia VALUES (201, 'AGENCIA DANUBIO');

INSERT INTO tipo_passagem VALUES ('N', 'NORMAL');
INSERT INTO tipo_passagem VALUES ('ID', 'IDOSO');
INSERT INTO tipo_passagem VALUES ('ES', 'ESTUDANTE');

INSERT INTO forma_pagamento VALUES ('DI', 'DINHEIRO');
INSERT INTO forma_pagamento VALUES ('J1', 'CARTAO DE CREDITO');
INSERT INTO forma_pagamento VALUES ('IC', 'CARTAO INTERNET');
INSERT INTO forma_pagamento VALUES ('TP', 'TROCA DE PASSAGEM');

INSERT INTO cliente VALUES ('1234', 'MARIA DA SILVA', '123456789', 'RG', 10.00);

-- COMET: 1001 and 1003 of MAC, 1002 of RAP; DANUB: 2001 of DAN on a line of orgao 1
INSERT INTO servico VALUES (1001, 'COMET', 'MAC', 1, 10, 42, 'VIA DUTRA', 10.00);
INSERT INTO servico VALUES (1002, 'COMET', 'RAP', 2, 11, 28, 'DIRETO', 5.00);
INSERT INTO servico VALUES (1003, 'COMET', 'MAC', 1, 10, 42, 'VIA DUTRA', 10.00);
INSERT INTO servico VALUES (2001, 'DANUB', 'DAN', 1, 20, 42, '', 10.00);

INSERT INTO parada VALUES (1001, 1, 1, '08:00', 0, 0, 0);
INSERT INTO parada VALUES (1001, 2, 3, '10:00', 0, 15, 130);
INSERT INTO parada VALUES (1001, 3, 2, '14:00', 0, 0, 430);
INSERT INTO parada VALUES (1002, 1, 1, '22:00', 0, 0, 0);
INSERT INTO parada VALUES (1002, 2, 2, '04:30', 1, 0, 430);
INSERT INTO parada VALUES (1003, 1, 2, '15:00', 0, 0, 0);
INSERT INTO parada VALUES (1003, 2, 3, '19:00', 0, 15, 300);
INSERT INTO parada VALUES (1003, 3, 1, '21:00', 0, 0, 430);
INSERT INTO parada VALUES (2001, 1, 1, '09:30', 0, 0, 0);
INSERT INTO parada VALUES (2001, 2, 3, '11:30', 0, 10, 130);
INSERT INTO parada VALUES (2001, 3, 2, '15:30', 0, 0, 430);

-- linha, origem, destino, tarifa, taxa, pedagio, seguro, outros, seguro opcional
INSERT INTO tarifa VALUES (10, 1, 2, 50.00, 5.00, 2.50, 1.20, 0.30, 2.00);
INSERT INTO tarifa VALUES (10, 1, 3, 20.00, 5.00, 1.00, 0.60, 0.00, 1.00);
INSERT INTO tarifa VALUES (10, 3, 2, 30.00, 3.00, 1.50, 0.80, 0.20, 1.50);
INSERT INTO tarifa VALUES (10, 2, 1, 50.00, 4.50, 2.50, 1.20, 0.30, 2.00);
INSERT INTO tarifa VALUES (10, 2, 3, 30.00, 4.50, 1.50, 0.80, 0.20, 1.50);
INSERT INTO tarifa VALUES (10, 3, 1, 20.00, 3.00, 1.00, 0.60, 0.00, 1.00);
INSERT INTO tarifa VALUES (11, 1, 2, 80.00, 5.00, 2.50, 1.90, 0.60, 2.50);
INSERT INTO tarifa VALUES (20, 1, 2, 60.00, 5.00, 10.00, 2.13, 0.00, 3.00);
INSERT INTO tarifa VALUES (20, 1, 3, 25.00, 5.00, 4.00, 1.07, 0.00, 1.50);
INSERT INTO tarifa VALUES (20, 3, 2, 35.00, 3.00, 6.00, 1.06, 0.00, 1.50);

-- a printed sale: ticket 0000500 on seat 01 of service 1001, 2030-01-15
INSERT INTO bolto VALUES (500, '0000500', '0088123', 103, 'usuario_exemplo', '987654321', 'JOAO PEREIRA', '291220', '1015', 'P', '', 'DI', '1001', '01', '300115',
	'COMET', 1, 2, 'MAC', 'I', 4500, 59.00);
