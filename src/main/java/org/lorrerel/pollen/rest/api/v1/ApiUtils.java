/*
 * Converts between REST request and response shapes and Pollen beans. Exports become attachment
 * download responses. Uploaded files, whether multipart form parts or base64 payloads, are written
 * into a fresh temporary directory and described by a ResourceFileBean. Image uploads may then be
 * scaled down to a maximum width and cropped to a maximum height, which rewrites the written file
 * in place. Every IOException is rethrown as the unchecked PollenTechnicalException, so callers
 * never handle checked failures. Each upload gets its own directory, so two uploads with the same
 * file name never overwrite each other.
 */
package org.lorrerel.pollen.rest.api.v1;

import com.google.common.base.Preconditions;

import jakarta.ws.rs.core.Response;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.Optional;

import javax.imageio.ImageIO;

import org.apache.commons.io.FileUtils;
import org.apache.commons.io.FilenameUtils;
import org.apache.commons.io.IOUtils;
import org.lorrerel.pollen.persistence.entity.ResourceType;
import org.lorrerel.pollen.rest.api.beans.Resource64Bean;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.export.ExportBean;
import org.lorrerel.pollen.services.bean.resource.ResourceFileBean;
import org.jboss.resteasy.reactive.server.multipart.FileItem;
import org.jboss.resteasy.reactive.server.multipart.FormValue;
import org.jboss.resteasy.reactive.server.multipart.MultipartFormDataInput;

/**
 * Holds only static helpers and keeps no state between calls.
 */
public class ApiUtils {

    public static Response exportBeanToResponse(ExportBean exportBean) {

        // The export's text content is encoded as UTF-8 bytes, so a client decoding with another
        // charset will misread non-ASCII characters.
        InputStream inputStream = IOUtils.toInputStream(exportBean.getContent(), StandardCharsets.UTF_8);
        return ApiUtils.responseDownload(inputStream,
                exportBean.getName(),
                exportBean.getContentType());

    }

    public static Response responseDownload(InputStream inputStream, String name, String contentType) {

        // The stream is passed to the response unread; the JAX-RS runtime reads it when writing
        // the body. With the attachment disposition, browsers save the body instead of displaying
        // it, and the name goes inside double quotes as given: "report.csv" yields attachment;
        // filename="report.csv".
        return Response.ok(inputStream, contentType)
                .header("content-disposition", String.format("attachment; filename=\"%s\"", name))
                .build();
    }

    /**
     * Create a new Resource from a multipart form data request.
     *
     * @param multipartForm        multipart form data inputs
     * @param fileParameterName    the name of the form input holding the file
     * @param maxWidth             image max width (in pixel)
     * @param maxHeight            image max height (in pixel)
     * @return a ResourceFileBean with the content of the file retrieved in the multipart form data
     */
    public static ResourceFileBean imageMultipartToResourceBean(MultipartFormDataInput multipartForm, String fileParameterName, Integer maxWidth, Integer maxHeight) {
        ResourceFileBean result = multipartToResourceBean(multipartForm, fileParameterName);
        // With both bounds null the file stays exactly as uploaded; otherwise the file on disk is
        // decoded and rewritten.
        if (maxWidth != null || maxHeight != null) {
            resizeAndCropImage(result.getFile(), maxWidth, maxHeight);
        }
        return result;
    }

    /**
     * Takes the first value of the named form field, copies it to disk, and fills the bean's name,
     * file, size and Content-Type from that part. The optional resourceType field sets the bean's
     * type when it is present.
     */
    public static ResourceFileBean multipartToResourceBean(MultipartFormDataInput multipartForm, String fileParameterName) {
        try {
            // Client upload
            Collection<FormValue> fileValues = multipartForm.getValues().get(fileParameterName);
            FormValue formValue = fileValues.iterator().next();
            // A plain text field under this name fails here with IllegalArgumentException and is
            // never written to disk.
            Preconditions.checkArgument(formValue.isFileItem());
            File uploadFile = writeFormValueToFile(formValue);

            // Create resource
            ResourceFileBean resourceBean = new ResourceFileBean();
            resourceBean.setName(formValue.getFileName());
            resourceBean.setFile(uploadFile);
            // The size is read from the copied file, so it is the byte count on disk.
            resourceBean.setSize(uploadFile.length());
            resourceBean.setContentType(formValue.getHeaders().getFirst("Content-Type"));
            Optional<String> resourceType = tryFindResourceType(multipartForm);
            // valueOf needs the text to match a ResourceType constant name exactly, including
            // case; unknown text throws IllegalArgumentException.
            resourceType.map(ResourceType::valueOf).ifPresent(resourceBean::setResourceType);

            return resourceBean;
        } catch (IOException e) {
            throw new PollenTechnicalException(e);
        }
    }

    /**
     * Returns the text of the first resourceType field, or an empty Optional when the form has no
     * field of that name, because ofNullable absorbs the null lookup result.
     */
    private static Optional<String> tryFindResourceType(MultipartFormDataInput multipartForm) {
        Collection<FormValue> values = multipartForm.getValues().get("resourceType");
        return Optional.ofNullable(values)
                .map(Collection::iterator)
                .map(Iterator::next)
                .map(FormValue::getValue);
    }

    /**
     * Copies the uploaded part into a new temp directory, keeping the name the client sent for the
     * file.
     */
    private static File writeFormValueToFile(FormValue formValue) throws IOException {

        FileItem fileItem = formValue.getFileItem();
        try {

            // Keep only the base name so the client cannot write outside the temp dir
            File result = new File(createNewPollenTempDir(), FilenameUtils.getName(formValue.getFileName()));
            FileUtils.copyInputStreamToFile(fileItem.getInputStream(), result);
            return result;

        } finally {
            // Runs in finally, after the copy and also when the copy fails, so only the copy in
            // the temp directory outlives this call.
            fileItem.delete();
        }
    }

    /**
     * Files that ImageIO cannot decode make read return null and are left untouched. Otherwise the
     * image is scaled to maxWidth first, then cropped to maxHeight, and written over the same file
     * in the format named by its extension, so photo.png is written back as png.
     */
    private static void resizeAndCropImage(File uploadFile, Integer maxWidth, Integer maxHeight) {

        try {

            BufferedImage bufferedImage = ImageIO.read(uploadFile);
            if (bufferedImage != null) {
                int type = bufferedImage.getType() == BufferedImage.TYPE_CUSTOM ? BufferedImage.TYPE_INT_ARGB : bufferedImage.getType();
                BufferedImage resizeImage = ApiUtils.resizeImage(bufferedImage, type, maxWidth, maxHeight);
                final BufferedImage image = cropImage(resizeImage, maxWidth, maxHeight);
                ImageIO.write(image, FilenameUtils.getExtension(uploadFile.getName()), uploadFile);
            }


        } catch (IOException e) {
            throw new PollenTechnicalException(e);
        }
    }

    /**
     * Keeps a band maxHeight tall, taken from the vertical middle of the image, and no wider than
     * maxWidth measured from the left edge; shorter images come back unchanged. Example: an
     * 800x1000 image with maxWidth 800 and maxHeight 600 gives an offset of (1000 - 600) / 2 = 200
     * and keeps rows 200 through 799.
     */
    private static BufferedImage cropImage(BufferedImage originalImage, Integer maxWidth, Integer maxHeight) {

        BufferedImage result = originalImage;

        // Si l'image est plus haute que la taille max on va réduire sa hauteur
        if (maxHeight != null && originalImage.getHeight() > maxHeight) {
            // Si l'image est plus large que la taille max on va réduire sa largeur sinon on la prend
            int width = maxWidth != null && originalImage.getWidth() > maxWidth ? maxWidth : originalImage.getWidth();

            // Afin d'obtenir une hauteur sur l'image de la taille max on centre la zone que l'on veut garder sur l'image afin
            // qu'il y ai suffisament de marge haut et bas
            int xIndex =  (originalImage.getHeight() - maxHeight) / 2;
            // getSubimage shares pixel data with the source image rather than copying it.
            result = originalImage.getSubimage(0, xIndex, width, maxHeight);
        }

        // Sinon l'image est dejà plus petite que la taille max donc on retourne l'image original

        return result;
    }

    /**
     * Scales proportionally down to maxWidth and never enlarges; images no wider than maxWidth are
     * returned as they are. Example: 1600x1200 with maxWidth 800 gives height 1200 * 800 / 1600 =
     * 600, so the result is 800x600.
     */
    private static BufferedImage resizeImage(BufferedImage bufferedImage, int type, Integer maxWidth, Integer maxHeight) {

        int originalWidth = bufferedImage.getWidth();
        int originalHeight = bufferedImage.getHeight();

        if (maxWidth != null && originalWidth > maxWidth) {

            // Multiplying before dividing keeps precision, and the integer division truncates any
            // fraction.
            int targetHeight = (originalHeight * maxWidth) / originalWidth;

            BufferedImage resizedImage = new BufferedImage(maxWidth, targetHeight, type);
            Graphics2D g = resizedImage.createGraphics();
            g.drawImage(bufferedImage, 0, 0, maxWidth, targetHeight, null);
            // Releases the drawing resources once the scaled copy is painted.
            g.dispose();

            return resizedImage;

        } else {
            return bufferedImage;
        }

    }

    /**
     * Create a new Resource from the Resource64Bean.
     *
     * @param resource64Bean the resource to create with the base64 data
     * @return a ResourceFileBean with the decoded content of the base64 data
     */
    public static ResourceFileBean resource64ToResourceBean(Resource64Bean resource64Bean) {

        try {

            Base64.Decoder decoder = Base64.getDecoder();
            // Invalid base64 makes decode throw IllegalArgumentException, which the IOException
            // handler below does not catch.
            byte[] data = decoder.decode(resource64Bean.getData());

            // Keep only the base name so the client cannot write outside the temp dir
            File uploadFile = new File(createNewPollenTempDir(), FilenameUtils.getName(resource64Bean.getName()));
            InputStream in = new ByteArrayInputStream(data);
            // Files.copy refuses an existing target, but the directory was just created, so the
            // target does not exist yet.
            Files.copy(in, uploadFile.toPath());

            ResourceFileBean resourceBean = new ResourceFileBean();
            resourceBean.setFile(uploadFile);
            // The bean keeps the name exactly as sent, while the file on disk uses only its base
            // name.
            resourceBean.setName(resource64Bean.getName());
            resourceBean.setContentType(resource64Bean.getContentType());
            resourceBean.setSize(uploadFile.length());
            resourceBean.setResourceType(resource64Bean.getResourceType());

            return resourceBean;
        } catch (IOException e) {
            throw new PollenTechnicalException(e);
        }

    }

    private static File createNewPollenTempDir() throws IOException {
        // Each call makes a new directory with the "pollen" prefix in the system temp location;
        // nothing here deletes it.
        return Files.createTempDirectory("pollen").toFile();
    }

}
