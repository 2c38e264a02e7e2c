/*
 * Describes a REST call bound from XML and runs it during dialogue processing. Attributes give the
 * target, method and retry or follow-up options, and para children become RestPara entries indexed
 * by name. handle translates parameter values and the uri through the corpus handler, sends the
 * request through the handler's RestRequest, and stores the response text in the shared variable
 * map.
 */
package com.huawei.cloudsop.xbotservice.analyzer.model.tag;

import com.huawei.bsp.roa.util.restclient.RestfulParametes;
import com.huawei.cloudsop.xbotservice.handler.CalcVarHelper;
import com.huawei.cloudsop.xbotservice.handler.CorpusHandler;
import com.huawei.cloudsop.xbotservice.rest.RestRequest;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlTransient;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Getter
@Setter
@ToString
@XmlAccessorType(XmlAccessType.FIELD)
public class RestTag implements AimlTag {
    private static final Logger LOGGER = LoggerFactory.getLogger(RestTag.class);

    @XmlAttribute(required = true)
    private String name;

    @XmlAttribute(required = true)
    private String method;

    @XmlAttribute(required = true)
    private String uri;

    @XmlAttribute
    private String interval;

    @XmlAttribute
    private String finishKey;

    @XmlAttribute
    private String finishVal;

    @XmlAttribute
    private String retryTimes;

    @XmlAttribute
    private String condition;

    @XmlAttribute
    private String contenttype;

    @XmlAttribute
    private String gotopage;

    /**
     * Name-indexed view of restParasList, filled lazily by getRestParas or addRestPara and not
     * bound from XML.
     */
    @XmlTransient
    private Map<String, RestPara> restParas;

    @XmlElement(name = "para")
    private List<RestPara> restParasList;

    /**
     * The map is built from the parsed list on the first call and then kept. With duplicate names,
     * the last para wins. Without a list or added paras, each call returns a new empty map.
     */
    public Map<String, RestPara> getRestParas() {
        if (restParasList != null && restParas == null) {
            restParas = new HashMap<>();
            restParasList.forEach(
                    rest -> {
                        restParas.put(rest.getName(), rest);
                    });
        }
        return restParas == null ? new HashMap<>() : restParas;
    }

    public RestPara getRestPara(String restName) {
        return this.getRestParas().get(restName);
    }

    /**
     * Reading through getRestParas first indexes the bound list, so the list is not skipped later.
     * When there is no list, the fresh empty map is kept in the field, so the addition is not
     * lost.
     */
    public void addRestPara(RestPara restPara) {
        Map<String, RestPara> paras = this.getRestParas();
        if (restParas == null) {
            restParas = paras;
        }
        restParas.put(restPara.getName(), restPara);
    }

    @Override
    public void handle(CorpusHandler corpusHandler) {
        Map<String, String> varMap = corpusHandler.getVarMap();

        // 处理restPara
        RestfulParametes restfulParametes = new RestfulParametes();
        // getRestParas never returns null, so this block always runs, even with no paras.
        Optional.ofNullable(this.getRestParas())
                .ifPresent(
                        paraMap -> {
                            Map<String, String> headerMap = new HashMap<>();
                            for (Map.Entry<String, RestPara> paraEntry : paraMap.entrySet()) {
                                RestPara restPara = paraEntry.getValue();
                                // Each para value goes through the handler's variable translation
                                // before line separators are removed.
                                String value =
                                        CalcVarHelper.deleteLineSeparator(
                                                corpusHandler.translateVarString(restPara.getValue()));
                                // A para with in="body" sets the raw data, and with several body
                                // paras the last one iterated wins in HashMap order. Other in
                                // values are not used in this loop, though invokeRequest still
                                // receives this tag.
                                if ("body".equalsIgnoreCase(restPara.getIn())) {
                                    restfulParametes.setRawData(value);
                                }
                                if ("header".equalsIgnoreCase(restPara.getIn())) {
                                    headerMap.put(restPara.getName(), value);
                                }
                            }
                            // Headers are attached only when at least one header para exists.
                            if (headerMap.size() > 0) {
                                restfulParametes.setHeaderMap(headerMap);
                            }
                        });
        RestRequest restRequest = corpusHandler.getRestRequest();
        String uriTranslate = corpusHandler.translateVarString(this.uri);
        String responseText = sendRestFul(restRequest, uriTranslate, restfulParametes);
        LOGGER.info(
                "rest uri is {}, paras is {}, response is {}",
                uriTranslate,
                restfulParametes.getRawData(),
                responseText);
        // The target variable name is resolved against the current map too, and the response
        // overwrites any earlier value under that name.
        varMap.put(CalcVarHelper.replaceVar2value(this.name, varMap), responseText);
    }

    private String sendRestFul(
            RestRequest restRequest, String uriTranslate, RestfulParametes restfulParametes) {
        return restRequest.invokeRequest(uriTranslate, this, restfulParametes);
    }
}
