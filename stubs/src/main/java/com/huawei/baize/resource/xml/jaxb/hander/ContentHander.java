// Stand-in for the maker's baize ContentHander: JAXB keeps each element inside mixed content as its XML text.
package com.huawei.baize.resource.xml.jaxb.hander;

import java.io.StringReader;
import java.io.StringWriter;

import javax.xml.bind.ValidationEventHandler;
import javax.xml.bind.annotation.DomHandler;
import javax.xml.transform.Source;
import javax.xml.transform.stream.StreamResult;
import javax.xml.transform.stream.StreamSource;

public class ContentHander implements DomHandler<String, StreamResult> {
    @Override
    public StreamResult createUnmarshaller(ValidationEventHandler errorHandler) {
        return new StreamResult(new StringWriter());
    }

    /** The element as written, e.g. "<b>bold</b>", without an XML declaration. */
    @Override
    public String getElement(StreamResult result) {
        return result.getWriter().toString().replaceFirst("^<\\?xml[^>]*\\?>", "");
    }

    @Override
    public Source marshal(String element, ValidationEventHandler errorHandler) {
        return new StreamSource(new StringReader(element));
    }
}
