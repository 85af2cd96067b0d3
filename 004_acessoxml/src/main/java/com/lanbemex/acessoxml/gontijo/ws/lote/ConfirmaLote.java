package com.lanbemex.acessoxml.gontijo.ws.lote;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for confirmaLote complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="confirmaLote">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="ppsp" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pidGds" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="prede" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pband" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pnumAutc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pdataAutc" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="paqrf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pnumCarr" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="pqtddParc" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pqtddParcOper" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="pvalrTran" type="{http://www.w3.org/2001/XMLSchema}int" minOccurs="0"/>
 *         &lt;element name="ptelf" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *         &lt;element name="ppasg" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "confirmaLote", propOrder = {
    "ppsp",
    "pidGds",
    "prede",
    "pband",
    "pnumAutc",
    "pdataAutc",
    "paqrf",
    "pnumCarr",
    "pqtddParc",
    "pqtddParcOper",
    "pvalrTran",
    "ptelf",
    "ppasg"
})
public class ConfirmaLote {

    // JAXB binds these thirteen fields directly by name, in the propOrder sequence. Adding,
    // removing or reordering one changes the XML that is sent. All elements are optional, so any
    // field can be null after unmarshalling.
    protected String ppsp;
    protected String pidGds;
    protected String prede;
    protected String pband;
    protected String pnumAutc;
    // Kept as a String. No date parsing or format check happens here, so the value goes out
    // exactly as the caller set it.
    protected String pdataAutc;
    protected String paqrf;
    protected String pnumCarr;
    // Both counts are separate xs:int elements. Each may be null independently, and nothing here
    // relates one to the other.
    protected Integer pqtddParc;
    protected Integer pqtddParcOper;
    // Typed as xs:int, so it holds only whole numbers up to 2147483647. A value with a fractional
    // part must be converted before it is set, because the field cannot carry a fraction.
    protected Integer pvalrTran;
    protected String ptelf;
    // Like every other field here, it is sent as given, with no trimming or length check.
    protected String ppasg;

    /**
     * Gets the value of the ppsp property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPpsp() {
        return ppsp;
    }

    /**
     * Sets the value of the ppsp property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPpsp(String value) {
        this.ppsp = value;
    }

    /**
     * Gets the value of the pidGds property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPidGds() {
        return pidGds;
    }

    /**
     * Sets the value of the pidGds property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPidGds(String value) {
        this.pidGds = value;
    }

    /**
     * Gets the value of the prede property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPrede() {
        return prede;
    }

    /**
     * Sets the value of the prede property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPrede(String value) {
        this.prede = value;
    }

    /**
     * Gets the value of the pband property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPband() {
        return pband;
    }

    /**
     * Sets the value of the pband property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPband(String value) {
        this.pband = value;
    }

    /**
     * Gets the value of the pnumAutc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPnumAutc() {
        return pnumAutc;
    }

    /**
     * Sets the value of the pnumAutc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPnumAutc(String value) {
        this.pnumAutc = value;
    }

    /**
     * Gets the value of the pdataAutc property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPdataAutc() {
        return pdataAutc;
    }

    /**
     * Sets the value of the pdataAutc property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPdataAutc(String value) {
        this.pdataAutc = value;
    }

    /**
     * Gets the value of the paqrf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPaqrf() {
        return paqrf;
    }

    /**
     * Sets the value of the paqrf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPaqrf(String value) {
        this.paqrf = value;
    }

    /**
     * Gets the value of the pnumCarr property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPnumCarr() {
        return pnumCarr;
    }

    /**
     * Sets the value of the pnumCarr property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPnumCarr(String value) {
        this.pnumCarr = value;
    }

    /**
     * Gets the value of the pqtddParc property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPqtddParc() {
        return pqtddParc;
    }

    /**
     * Sets the value of the pqtddParc property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPqtddParc(Integer value) {
        // No validation is done: zero, negative values and null are all stored as is.
        this.pqtddParc = value;
    }

    /**
     * Gets the value of the pqtddParcOper property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPqtddParcOper() {
        return pqtddParcOper;
    }

    /**
     * Sets the value of the pqtddParcOper property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPqtddParcOper(Integer value) {
        this.pqtddParcOper = value;
    }

    /**
     * Gets the value of the pvalrTran property.
     * 
     * @return
     *     possible object is
     *     {@link Integer }
     *     
     */
    public Integer getPvalrTran() {
        return pvalrTran;
    }

    /**
     * Sets the value of the pvalrTran property.
     * 
     * @param value
     *     allowed object is
     *     {@link Integer }
     *     
     */
    public void setPvalrTran(Integer value) {
        // Overflow cannot happen here, because the parameter is already an Integer. Any narrowing
        // from a wider type happens before this call.
        this.pvalrTran = value;
    }

    /**
     * Gets the value of the ptelf property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPtelf() {
        return ptelf;
    }

    /**
     * Sets the value of the ptelf property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPtelf(String value) {
        this.ptelf = value;
    }

    /**
     * Gets the value of the ppasg property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getPpasg() {
        return ppasg;
    }

    /**
     * Sets the value of the ppasg property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setPpasg(String value) {
        this.ppasg = value;
    }

}
