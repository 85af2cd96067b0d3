/*
 * Stand-in for jLibSiTef, the native SiTef card library behind br.com.jaldazo.sitef.LibSiTef
 * (001_sitef). No SiTef server is reached: each answer is computed from the fields written.
 * A sale is approved only while the system property sitef.stub.aprovar is "true", which only
 * code among the tests sets.
 */
#include <jni.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <time.h>

#define NCAMPOS 128
#define NVENDAS 256
#define CUPOM 76

static char *campos[NCAMPOS];
static size_t posCupom;          /* next unread voucher line in field 76 */
static long handles, seq;
static struct { char nsuHost[16], conf[32]; int ativa; } vendas[NVENDAS];
static int nvendas;

static void grava(int i, const char *v) {
   free(campos[i]);
   campos[i] = v ? strdup(v) : NULL;
   if (i == CUPOM) posCupom = 0;
}

static const char *le(int i) { return campos[i] ? campos[i] : ""; }

static int digitos(const char *s, size_t min, size_t max) {
   size_t n = strlen(s);
   if (n < min || n > max) return 0;
   for (; *s; s++) if (*s < '0' || *s > '9') return 0;
   return 1;
}

static int cartaoValido(void) {
   const char *c = le(4);
   int soma = 0, dobra = 0;
   if (!digitos(c, 12, 19) || !digitos(le(5), 4, 4)) return 0;
   for (int i = (int) strlen(c) - 1; i >= 0; i--, dobra = !dobra) {
      int d = c[i] - '0';
      if (dobra && (d *= 2) > 9) d -= 9;
      soma += d;
   }
   return soma % 10 == 0;
}

static void responde(const char *codigo, const char *texto) { grava(10, codigo); grava(11, texto); }

/* New NSU host (15), NSU SiTef (22) and authorization (17). */
static void numera(void) {
   char b[24];
   seq++;
   snprintf(b, sizeof b, "%09ld", 100000000 + seq); grava(15, b);
   snprintf(b, sizeof b, "%06ld", seq); grava(22, b);
   snprintf(b, sizeof b, "%06ld", (seq * 7919) % 1000000); grava(17, b);
}

static int aprovar(JNIEnv *env) {
   jclass c = (*env)->FindClass(env, "java/lang/Boolean");
   jmethodID m = (*env)->GetStaticMethodID(env, c, "getBoolean", "(Ljava/lang/String;)Z");
   return (*env)->CallStaticBooleanMethod(env, c, m, (*env)->NewStringUTF(env, "sitef.stub.aprovar"));
}

static void consulta(void) {
   if (!cartaoValido()) { responde("014", "Cartao ou validade invalidos"); return; }
   char marca[8];
   const char *c = le(4);
   snprintf(marca, sizeof marca, "0000%c", c[0] == '4' ? '1' : c[0] == '5' ? '2' : c[0] == '3' ? '4' : '0');
   responde("000", NULL);
   grava(33, "1"); grava(23, marca); grava(28, "1"); grava(29, "12");
   grava(36, "1"); grava(37, "1"); grava(38, "1");
}

static void venda(JNIEnv *env) {
   long long valor = digitos(le(7), 1, 12) ? atoll(le(7)) : 0;
   if (!cartaoValido() || valor <= 0) { responde("051", "Cartao ou valor invalido"); return; }
   if (!aprovar(env) || nvendas == NVENDAS) { responde("005", "Transacao nao autorizada"); return; }
   char data[8], cupom[256];
   time_t t = time(NULL);
   strftime(data, sizeof data, "%m%d", localtime(&t));
   numera();
   responde("000", "Transacao aprovada");
   grava(13, data);
   strcpy(vendas[nvendas].nsuHost, le(15));
   snprintf(vendas[nvendas].conf, sizeof vendas[0].conf, "%s;%s;%s", data, le(22), le(17));
   vendas[nvendas++].ativa = 1;
   grava(9, vendas[nvendas - 1].conf);
   snprintf(cupom, sizeof cupom, "COMPROVANTE DE VENDA\nCARTAO ****%s\nVALOR R$ %lld,%02lld\nAUT %s NSU %s",
            le(4) + strlen(le(4)) - 4, valor / 100, valor % 100, le(17), le(22));
   grava(CUPOM, cupom);
}

static void cancelamento(void) {
   for (int i = 0; i < nvendas; i++) {
      if (vendas[i].ativa && strcmp(vendas[i].nsuHost, le(15)) == 0) {
         vendas[i].ativa = 0;
         numera();
         responde("000", "Cancelamento aprovado");
         return;
      }
   }
   responde("012", "Transacao original nao encontrada");
}

static int finaliza(void) {
   for (int i = 0; i < nvendas; i++) {
      if (strcmp(vendas[i].conf, le(9)) == 0) {
         if (strcmp(le(85), "1") == 0) vendas[i].ativa = 0;   /* undone instead of confirmed */
         return 0;
      }
   }
   return -1;
}

static jstring texto(JNIEnv *env, const char *s) { return s ? (*env)->NewStringUTF(env, s) : NULL; }

JNIEXPORT jlong JNICALL Java_br_com_jaldazo_sitef_LibSiTef_inicializaTerminal(JNIEnv *env, jobject o,
                                                                              jstring ip, jstring loja, jstring terminal) {
   return ++handles;
}

JNIEXPORT jint JNICALL Java_br_com_jaldazo_sitef_LibSiTef_finalizaTerminal(JNIEnv *env, jobject o) { return 0; }

JNIEXPORT jint JNICALL Java_br_com_jaldazo_sitef_LibSiTef_configuraTerminal(JNIEnv *env, jobject o,
                                                                            jstring ip, jstring loja, jstring terminal) {
   return 0;
}

JNIEXPORT jint JNICALL Java_br_com_jaldazo_sitef_LibSiTef_iniciaTransacao(JNIEnv *env, jobject o) {
   for (int i = 0; i < NCAMPOS; i++) grava(i, NULL);
   return 0;
}

JNIEXPORT jboolean JNICALL Java_br_com_jaldazo_sitef_LibSiTef_existemMaisElementos(JNIEnv *env, jobject o, jint id) {
   return le(CUPOM)[posCupom] != 0;
}

JNIEXPORT jstring JNICALL Java_br_com_jaldazo_sitef_LibSiTef_leCampo(JNIEnv *env, jobject o, jint id) {
   if (id < 0 || id >= NCAMPOS) return NULL;
   if (id != CUPOM) return texto(env, campos[id]);
   const char *c = le(CUPOM) + posCupom;
   if (!*c) return NULL;
   size_t n = strcspn(c, "\n");
   char *linha = strndup(c, n);
   posCupom += n + (c[n] == '\n');
   jstring s = texto(env, linha);
   free(linha);
   return s;
}

JNIEXPORT jint JNICALL Java_br_com_jaldazo_sitef_LibSiTef_gravaCampo(JNIEnv *env, jobject o, jint id, jstring dados) {
   if (id < 0 || id >= NCAMPOS) return -3;
   const char *v = dados ? (*env)->GetStringUTFChars(env, dados, NULL) : NULL;
   grava(id, v);
   if (v) (*env)->ReleaseStringUTFChars(env, dados, v);
   return 0;
}

JNIEXPORT jint JNICALL Java_br_com_jaldazo_sitef_LibSiTef_executa(JNIEnv *env, jobject o, jint acao) {
   switch (acao) {
   case 1: consulta(); return 0;
   case 2: venda(env); return 0;
   case 3: cancelamento(); return 0;
   case 4: return finaliza();
   default: return -2;
   }
}

JNIEXPORT jstring JNICALL Java_br_com_jaldazo_sitef_LibSiTef_obtemDescricaoErro(JNIEnv *env, jobject o, jint erro) {
   char b[64];
   switch (erro) {
   case -1: return texto(env, "Dados de confirmacao desconhecidos");
   case -2: return texto(env, "Modalidade de transacao invalida");
   case -3: return texto(env, "Indice de campo invalido");
   }
   snprintf(b, sizeof b, erro < 0 ? "Erro %d do SiTef" : "Sem erro (%d)", erro);
   return texto(env, b);
}
