/*
 * A file sent to the service, written to a temporary file.
 */
package org.lorrerel.pollen.services.bean.resource;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

public class ResourceFileBean extends AbstractResourceBean {

    private File file;

    @Override
    public InputStream openStream() throws IOException {
        return Files.newInputStream(file.toPath());
    }

    public File getFile() {
        return file;
    }

    public void setFile(File file) {
        this.file = file;
    }
}
