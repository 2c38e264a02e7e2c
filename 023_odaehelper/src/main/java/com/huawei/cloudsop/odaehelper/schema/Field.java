/*
 * Describes one named, typed field of a schema, with a doc string and a map of extra string
 * properties. Construction goes through the of factories, which reject property maps that use any
 * reserved schema keyword. The setters change fields afterwards without that check. Equality and
 * hashing consider only name and type.
 */
package com.huawei.cloudsop.odaehelper.schema;

import com.google.common.collect.ImmutableSet;
import com.huawei.cloudsop.odaehelper.schema.exception.SchemaException;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * A named and typed field of a schema.
 */
public class Field implements Serializable {
    /**
     * 字段属性map里面不能包含以下关键字
     */
    public static final Set<String> KEY_WORDS = ImmutableSet
            .of("doc", "fields", "items", "name", "namespace", "size", "symbols", "values", "type", "aliases",
                    "default");
    private static final long serialVersionUID = 8590958372930203129L;
    private String name;
    private Schema type;
    private String doc;
    private Map<String, String> props;

    private Field(String name, Schema type, String doc, Map<String, String> props) {
        // Props are validated only here. setProps assigns a new map without calling checkProps,
        // and a null map passes the check.
        checkProps(props);
        this.name = name;
        this.doc = doc;
        this.type = type;
        this.props = props;
    }

    public static Field of(String name, Schema type, String doc, Map<String, String> props) {
        return new Field(name, type, doc, props);
    }

    public static Field of(String name, Schema type, String doc) {
        // The shorter factories default to an empty immutable props map, and the two-argument form
        // also defaults doc to an empty string.
        return new Field(name, type, doc, Collections.emptyMap());
    }

    public static Field of(String name, Schema type) {
        return new Field(name, type, "", Collections.emptyMap());
    }

    private void checkProps(Map<String, String> props) {
        if (null == props) {
            return;
        }
        for (String key : props.keySet()) {
            if (KEY_WORDS.contains(key)) {
                // The first reserved key found aborts construction. For example, props {"type":
                // "int"} fails, and the message lists the whole keyword set.
                throw new SchemaException("The map cannot contain the attributes of " + KEY_WORDS);
            }
        }
    }

    @Override
    public boolean equals(final Object object) {
        if (object instanceof Field) {
            Field field = (Field) object;
            // Doc and props are ignored, so two fields with the same name and type are equal even
            // if their documentation differs.
            return Objects.equals(field.getName(), this.getName()) && Objects.equals(field.getType(), this.getType());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // This uses the same two members as equals, which keeps the two consistent. It needs a
        // non-null name and type, because it calls hashCode on both directly.
        return getType().hashCode() + name.hashCode();
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(Schema type) {
        this.type = type;
    }

    public void setDoc(String doc) {
        this.doc = doc;
    }

    public void setProps(Map<String, String> props) {
        this.props = props;
    }

    public String getName() {
        return name;
    }

    public Schema getType() {
        return type;
    }

    public String getDoc() {
        return doc;
    }

    public Map<String, String> getProps() {
        return props;
    }

}
