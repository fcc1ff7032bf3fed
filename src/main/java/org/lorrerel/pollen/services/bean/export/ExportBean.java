/*
 * A file that the service gives for download: its name, content type and text content.
 */
package org.lorrerel.pollen.services.bean.export;

public class ExportBean {

    protected final String name;

    protected final String contentType;

    protected final String content;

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
