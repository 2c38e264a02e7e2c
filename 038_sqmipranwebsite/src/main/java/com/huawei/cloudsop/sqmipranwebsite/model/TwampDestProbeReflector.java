/*
 * Holds the set of TWAMP destinations for a probe-based measurement as one JSON object with a
 * separate list for each destination kind, each tied to a fixed JSON key. Jackson fills the fields
 * directly because field visibility is ANY while the unannotated setters are hidden; the
 * explicitly annotated getters are used when writing, and unknown keys are dropped instead of
 * failing the read. @Valid on every list makes Bean Validation check each element against its own
 * type's constraints. Several lists share one element type, so only the list an entry sits in
 * tells which destination kind it is.
 */
package com.huawei.cloudsop.sqmipranwebsite.model;

import com.fasterxml.jackson.annotation.JsonAutoDetect;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;
import java.util.List;

import javax.validation.Valid;

/**
 * 用于支持IP目的地址。
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonAutoDetect(
        fieldVisibility = JsonAutoDetect.Visibility.ANY,
        getterVisibility = JsonAutoDetect.Visibility.NONE,
        setterVisibility = JsonAutoDetect.Visibility.NONE)
public class TwampDestProbeReflector {
    // NodeB目的地址列表
    @Valid
    @JsonProperty("nodebs")
    private List<TwampDestNodeb> nodebs = new ArrayList<TwampDestNodeb>();
    // 使用现场部署的测量设备Probe作为发起端或返回端。
    @Valid
    @JsonProperty("probes")
    private List<TwampDestProbe> probes = new ArrayList<TwampDestProbe>();
    // 直接使用用户手动指定的目的地址。
    @Valid
    @JsonProperty("rawips")
    private List<TwampDestRawIP> rawips = new ArrayList<TwampDestRawIP>();
    // atn列表
    @Valid
    @JsonProperty("atns")
    private List<TwampDestL3Ne> atns = new ArrayList<TwampDestL3Ne>();
    // l3ptn79去往地址类型列表
    @Valid
    @JsonProperty("l3ptn79s")
    private List<TwampDestL3Ne> l3ptn79s = new ArrayList<TwampDestL3Ne>();
    // L2PTN79目的地址列表
    @Valid
    @JsonProperty("l2ptn79s")
    private List<TwampDestL2Ne> l2ptn79s = new ArrayList<TwampDestL2Ne>();
    // L3PTN69目的地址列表
    @Valid
    @JsonProperty("l3ptn69s")
    private List<TwampDestL3Ne> l3ptn69s = new ArrayList<TwampDestL3Ne>();
    // L3PTN69-Light目的地址列表
    @Valid
    @JsonProperty("l3ptn69Lights")
    private List<TwampDestL3Ne> l3ptn69Lights = new ArrayList<TwampDestL3Ne>();
    // PTN99目的地址列表
    @Valid
    @JsonProperty("ptn99s")
    private List<TwampDestL2Ne> ptn99s = new ArrayList<TwampDestL2Ne>();
    // L3Nes列表
    @Valid
    @JsonProperty("l3Nes")
    private List<TwampDestL3Ne> l3Nes = new ArrayList<TwampDestL3Ne>();
    // L2Nes列表
    @Valid
    @JsonProperty("l2Nes")
    private List<TwampDestL2Ne> l2Nes = new ArrayList<TwampDestL2Ne>();
    // L2VPN列表
    @Valid
    @JsonProperty("l2VPNs")
    private List<TwampDestL2VPN> l2VPNs = new ArrayList<TwampDestL2VPN>();
    // L3VPN TMPLS列表
    @Valid
    @JsonProperty("l3VPN_TMPLSs")
    private List<TwampDestL3VPNTMPLS> l3VPNTMPLSs = new ArrayList<TwampDestL3VPNTMPLS>();
    // L3VPN TMPLS MPLS-TP列表
    @Valid
    @JsonProperty("l3VPN_TMPLS_MPLS_TPs")
    private List<TwampDestL3VPNTMPLSMPLSTP> l3VPNTMPLSMPLSTPs =
            new ArrayList<TwampDestL3VPNTMPLSMPLSTP>();

    @Valid
    @JsonProperty("rtns")
    private List<TwampDestRTN> rtns = new ArrayList<TwampDestRTN>();

    /**
     * Get nodebs.
     */
    @JsonProperty("nodebs")
    public List<TwampDestNodeb> getNodebs() {
        // Returns the live list, not a copy, so adding to it changes what this object serializes;
        // it stays an empty list unless a setter or a JSON null replaced it.
        return nodebs;
    }

    public void setNodebs(List<TwampDestNodeb> nodebs) {
        // Stores the caller's list reference as is; a null argument leaves the field null, and
        // Jackson bypasses this setter and writes the field directly.
        this.nodebs = nodebs;
    }

    /**
     * Get probes.
     */
    @JsonProperty("probes")
    public List<TwampDestProbe> getProbes() {
        return probes;
    }

    public void setProbes(List<TwampDestProbe> probes) {
        this.probes = probes;
    }

    /**
     * Get rawips.
     */
    @JsonProperty("rawips")
    public List<TwampDestRawIP> getRawips() {
        return rawips;
    }

    public void setRawips(List<TwampDestRawIP> rawips) {
        this.rawips = rawips;
    }

    /**
     * Get atns.
     */
    @JsonProperty("atns")
    public List<TwampDestL3Ne> getAtns() {
        // Entries in atns, l3ptn79s, l3ptn69s, l3ptn69Lights and l3Nes are all TwampDestL3Ne, so
        // moving an entry between these lists changes its kind without any type error.
        return atns;
    }

    public void setAtns(List<TwampDestL3Ne> atns) {
        this.atns = atns;
    }

    /**
     * Get l3ptn79s.
     */
    @JsonProperty("l3ptn79s")
    public List<TwampDestL3Ne> getL3ptn79s() {
        return l3ptn79s;
    }

    public void setL3ptn79s(List<TwampDestL3Ne> l3ptn79s) {
        this.l3ptn79s = l3ptn79s;
    }

    /**
     * Get l2ptn79s.
     */
    @JsonProperty("l2ptn79s")
    public List<TwampDestL2Ne> getL2ptn79s() {
        // l2ptn79s, ptn99s and l2Nes likewise share TwampDestL2Ne, so the list alone distinguishes
        // them.
        return l2ptn79s;
    }

    public void setL2ptn79s(List<TwampDestL2Ne> l2ptn79s) {
        this.l2ptn79s = l2ptn79s;
    }

    /**
     * Get l3ptn69s.
     */
    @JsonProperty("l3ptn69s")
    public List<TwampDestL3Ne> getL3ptn69s() {
        return l3ptn69s;
    }

    public void setL3ptn69s(List<TwampDestL3Ne> l3ptn69s) {
        this.l3ptn69s = l3ptn69s;
    }

    /**
     * Get l3ptn69Lights.
     */
    @JsonProperty("l3ptn69Lights")
    public List<TwampDestL3Ne> getL3ptn69Lights() {
        return l3ptn69Lights;
    }

    public void setL3ptn69Lights(List<TwampDestL3Ne> l3ptn69Lights) {
        this.l3ptn69Lights = l3ptn69Lights;
    }

    /**
     * Get ptn99s.
     */
    @JsonProperty("ptn99s")
    public List<TwampDestL2Ne> getPtn99s() {
        return ptn99s;
    }

    public void setPtn99s(List<TwampDestL2Ne> ptn99s) {
        this.ptn99s = ptn99s;
    }

    /**
     * Get l3Nes.
     */
    @JsonProperty("l3Nes")
    public List<TwampDestL3Ne> getL3Nes() {
        return l3Nes;
    }

    public void setL3Nes(List<TwampDestL3Ne> l3Nes) {
        this.l3Nes = l3Nes;
    }

    /**
     * Get l2Nes.
     */
    @JsonProperty("l2Nes")
    public List<TwampDestL2Ne> getL2Nes() {
        return l2Nes;
    }

    public void setL2Nes(List<TwampDestL2Ne> l2Nes) {
        this.l2Nes = l2Nes;
    }

    /**
     * Get l2VPNs.
     */
    @JsonProperty("l2VPNs")
    public List<TwampDestL2VPN> getL2VPNs() {
        return l2VPNs;
    }

    public void setL2VPNs(List<TwampDestL2VPN> l2VPNs) {
        this.l2VPNs = l2VPNs;
    }

    /**
     * Get l3VPNTMPLSs.
     */
    @JsonProperty("l3VPN_TMPLSs")
    public List<TwampDestL3VPNTMPLS> getL3VPNTMPLSs() {
        // The JSON key uses underscores while the field name does not, so renaming the field
        // leaves the wire name unchanged; only the annotation value controls it.
        return l3VPNTMPLSs;
    }

    public void setL3VPNTMPLSs(List<TwampDestL3VPNTMPLS> l3VPNTMPLSs) {
        this.l3VPNTMPLSs = l3VPNTMPLSs;
    }

    /**
     * Get l3VPNTMPLSMPLSTPs.
     */
    @JsonProperty("l3VPN_TMPLS_MPLS_TPs")
    public List<TwampDestL3VPNTMPLSMPLSTP> getL3VPNTMPLSMPLSTPs() {
        return l3VPNTMPLSMPLSTPs;
    }

    public void setL3VPNTMPLSMPLSTPs(List<TwampDestL3VPNTMPLSMPLSTP> l3VPNTMPLSMPLSTPs) {
        this.l3VPNTMPLSMPLSTPs = l3VPNTMPLSMPLSTPs;
    }

    /**
     * Get rtns.
     */
    @JsonProperty("rtns")
    public List<TwampDestRTN> getRtns() {
        return rtns;
    }

    public void setRtns(List<TwampDestRTN> rtns) {
        // Replaces the whole RTN list; entries set this way are checked only when something
        // validates this object, not on assignment.
        this.rtns = rtns;
    }
}
