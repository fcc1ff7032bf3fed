/*
 * Stored files (resources): the metadata is a PollenResource row, the bytes a file named by the
 * reduced id under <data directory>/resources. Previews of images are scaled from that file on
 * each request.
 */
package org.lorrerel.pollen.services.service;

import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import javax.imageio.ImageIO;

import org.lorrerel.pollen.persistence.entity.PollenResource;
import org.lorrerel.pollen.persistence.entity.ResourceType;
import org.lorrerel.pollen.services.PollenTechnicalException;
import org.lorrerel.pollen.services.bean.PollenEntityId;
import org.lorrerel.pollen.services.bean.PollenEntityRef;
import org.lorrerel.pollen.services.bean.resource.AbstractResourceBean;
import org.lorrerel.pollen.services.bean.resource.ResourceFileBean;
import org.lorrerel.pollen.services.bean.resource.ResourceMetaBean;
import org.lorrerel.pollen.services.bean.resource.ResourceStreamBean;

/**
 * Uploads go through checkRessource, which collects a missing name and a size over the configured
 * maximum into one ErrorMap. saveResource then creates the row and copies the stream to disk, and
 * GTU resources also need an administrator. Reads and deletes find the row by its id, and every
 * file path comes from getResourceFile, so the file name always matches the reduced id that
 * clients hold. Ids go both ways through PollenEntityId: reduced ids from callers are decoded into
 * stored ids, and stored ids are reduced again for the beans.
 */
public class PollenResourceService extends PollenServiceSupport {

    public ErrorMap checkRessource(AbstractResourceBean resourceBean) {
        ErrorMap errorMap = new ErrorMap();
        checkNotBlank(errorMap, "name", resourceBean.getName(), "required");
        // A size equal to the maximum passes. The error keys are the short codes "required" and
        // "tooBig".
        check(errorMap, "size", resourceBean.getSize() <= getPollenServiceConfig().getResourceMaxSize(), "tooBig");
        return errorMap;
    }

    public PollenEntityRef<PollenResource> createResource(ResourceFileBean resourceBean) throws InvalidFormException {
        // A GTU upload is refused to a non-administrator before its form is checked.
        if (resourceBean.getResourceType() == ResourceType.GTU) {
            checkIsAdmin();
        }
        ErrorMap errorMap = checkRessource(resourceBean);
        checkErrors(errorMap);
        PollenResource resource = saveResource(resourceBean);
        // Resources carry no permission token, so the reference has none.
        return PollenEntityRef.of(PollenResource.class, resource.getTopiaId(), null);
    }

    public PollenResource createAvatarResource(AbstractResourceBean resourceBean) throws InvalidFormException {
        // The type is forced to AVATAR whatever the caller set, so the GTU administrator check
        // never applies here.
        resourceBean.setResourceType(ResourceType.AVATAR);
        ErrorMap errorMap = checkRessource(resourceBean);
        checkErrors(errorMap);
        return saveResource(resourceBean);
    }

    public PollenResource saveResource(AbstractResourceBean resourceBean) {
        PollenResource resource = new PollenResource();
        resource.setName(resourceBean.getName());
        resource.setContentType(resourceBean.getContentType());
        resource.setSize(resourceBean.getSize());
        resource.setResourceType(resourceBean.getResourceType());
        // The row is created before the file is written, since getResourceFile names the file
        // after the row's topiaId.
        getPollenResourceDao().create(resource);
        File file = getResourceFile(resource);
        try (InputStream in = resourceBean.openStream()) {
            // The resources directory is created on the first upload.
            Files.createDirectories(file.toPath().getParent());
            // A file already at that name is overwritten.
            Files.copy(in, file.toPath(), StandardCopyOption.REPLACE_EXISTING);
        } catch (IOException e) {
            // The I/O failure is wrapped in the unchecked technical exception.
            throw new PollenTechnicalException(e);
        }
        return resource;
    }

    public void deleteResource(PollenEntityId<PollenResource> resourceId) {
        // The row that is looked up serves both for deletion and to find the file's path.
        PollenResource resource = getResource0(resourceId);
        getPollenResourceDao().delete(resource);
        getResourceFile(resource).delete();
    }

    public ResourceMetaBean getMetaResource(PollenEntityId<PollenResource> resourceId) {
        return toResourceMetaBean(getResource0(resourceId));
    }

    public ResourceStreamBean getResource(PollenEntityId<PollenResource> resourceId) {
        return toResourceStreamBean(getResource0(resourceId));
    }

    /** An avatar by its reference (the reduced id that PollenUserBean.avatar gives); null if none. */
    public ResourceStreamBean getAvatar(String ref) {
        // findByTopiaId gives an Optional, so an unknown reference returns null here instead of
        // going through the forTopiaId lookup that getResource0 uses.
        return getPollenResourceDao().findByTopiaId(getTopiaIdByReduceId(ref))
                .map(this::toResourceStreamBean)
                .orElse(null);
    }

    /**
     * The preview of an image, scaled so that its larger side is at most pollen.resource.previewMax
     * pixels, or at full size when storeInStream is set; null when the resource is not an image.
     */
    public ResourceStreamBean getResourcePreview(PollenEntityId<PollenResource> resourceId, boolean storeInStream) {
        PollenResource resource = getResource0(resourceId);
        try {
            // ImageIO.read returns null when no installed reader recognizes the file, and that is
            // how a non-image is told apart.
            BufferedImage image = ImageIO.read(getResourceFile(resource));
            if (image == null) {
                return null;
            }
            int max = getPollenServiceConfig().getResourcePreviewMax();
            // The scale is capped at 1, so small images are never enlarged. Example: a 2000×1000
            // image with a maximum of 500 gives 0.25, and a 500×250 preview.
            double scale = Math.min(1d, (double) max / Math.max(image.getWidth(), image.getHeight()));
            // With storeInStream the image keeps its full size, but it is still re-encoded as PNG.
            if (!storeInStream && scale < 1d) {
                // Math.max(1, …) keeps a very thin image from losing a side. Example: 4000×2 at
                // scale 0.125 gives a height of 0.25, truncated to 0, then raised to 1.
                int width = Math.max(1, (int) (image.getWidth() * scale));
                int height = Math.max(1, (int) (image.getHeight() * scale));
                // The ARGB type keeps transparency through the redraw.
                BufferedImage preview = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
                Graphics2D g = preview.createGraphics();
                g.drawImage(image, 0, 0, width, height, null);
                g.dispose();
                image = preview;
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // The output is always PNG, which is why the content type below is image/png whatever
            // the source format was.
            ImageIO.write(image, "png", out);
            return new ResourceStreamBean(getReduceIdByTopiaId(resource.getTopiaId()), resource.getName(), "image/png",
                    new ByteArrayInputStream(out.toByteArray()));
        } catch (IOException e) {
            throw new PollenTechnicalException(e);
        }
    }

    public PollenResource getResource0(PollenEntityId<PollenResource> resourceId) {
        return getPollenResourceDao().forTopiaId(resourceId.getEntityId());
    }

    public PollenResource getResource0(String resourceId) {
        // This overload takes the reduced id as a string and decodes it before the lookup.
        return getPollenResourceDao().forTopiaId(getTopiaIdByReduceId(resourceId));
    }

    public String getReduceIdByTopiaId(String topiaId) {
        // The stored topia id is reduced to the form that clients hold and that files are named
        // by.
        return PollenEntityId.of(PollenResource.class, topiaId).getReducedId();
    }

    public String getTopiaIdByReduceId(String reduceId) {
        // The inverse of getReduceIdByTopiaId: a reduced id from a caller is decoded into the
        // stored id.
        return PollenEntityId.ofDecoded(PollenResource.class, reduceId).getEntityId();
    }

    public ResourceMetaBean toResourceMetaBean(PollenResource entity) {
        return new ResourceMetaBean(getPollenEntityId(entity), entity.getName(), entity.getContentType(),
                entity.getSize(), entity.getResourceType(), entity.getTopiaCreateDate());
    }

    public ResourceStreamBean toResourceStreamBean(PollenResource entity) {
        try {
            // The file stream is opened here and handed to the bean, so closing it is left to
            // whoever reads the bean.
            return new ResourceStreamBean(getReduceIdByTopiaId(entity.getTopiaId()), entity.getName(),
                    entity.getContentType(), Files.newInputStream(getResourceFile(entity).toPath()));
        } catch (IOException e) {
            throw new PollenTechnicalException(e);
        }
    }

    private File getResourceFile(PollenResource resource) {
        // The path is the data directory, then "resources", then the reduced id; it is the same
        // for saving, reading and deleting.
        return new File(new File(getPollenServiceConfig().getDataDirectory(), "resources"),
                getReduceIdByTopiaId(resource.getTopiaId()));
    }
}
