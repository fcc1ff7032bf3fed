package org.lorrerel.pollen.services.bean.export;

/**
 * A file made by an export: its name, its content type and its text.
 */
public class ExportBean {

    private final String name;

    private final String contentType;

    private final String content;

    public ExportBean(String name, String contentType, String content) {
        this.name = name;
        this.contentType = contentType;
        this.content = content;
    }

    public String getName() {
        return name;
    }

    public String getContentType() {
        return contentType;
    }

    public String getContent() {
        return content;
    }
}
