/*
 * Exercises the resource endpoints end to end over HTTP: each test uploads files, by multipart or
 * as Base64 JSON, then reads back their content, metadata, previews and cached copies before
 * deleting them. The tests check how uploads are resized and cropped, that the size limit from
 * TestServicesConfigProvider is enforced, and the terms-of-use flow. That flow needs an
 * administrator session, which adminSession obtains before the upload and before the per-user
 * acceptance calls.
 */
package org.lorrerel.pollen.rest.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.equalTo;
import static org.hamcrest.Matchers.hasKey;
import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;

import io.quarkus.test.junit.QuarkusTest;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Base64;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

@QuarkusTest
class ResourceTest {

    /**
     * Logs in with preemptive HTTP Basic credentials, so the header goes out without waiting for a
     * challenge, and returns the session cookie that later calls send to act as the administrator.
     */
    static String adminSession() {
        return given().auth().preemptive().basic(TestServicesConfigProvider.ADMIN_EMAIL, TestServicesConfigProvider.ADMIN_PASSWORD)
                .post("/v2/login").then().statusCode(200).extract().cookie(PollenRestApiRequestFilter.SESSION_COOKIE);
    }

    /**
     * Encodes a blank RGB image of the given size as PNG, giving real image bytes whose dimensions
     * the resize checks can compare against.
     */
    static byte[] png(int width, int height) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }

    /**
     * Decodes image bytes so the test can read the width and height the server produced.
     */
    static BufferedImage image(byte[] bytes) throws IOException {
        return ImageIO.read(new ByteArrayInputStream(bytes));
    }

    @Test
    void uploadReadPreviewAndDelete() throws IOException {
        byte[] picture = png(800, 1000);
        String id = given().multiPart("resource", "picture.png", picture, "image/png")
                .post("/v1/resources").then().statusCode(200).extract().path("id");
        // The ETag of the first read is sent back in If-None-Match, and the unchanged resource
        // must then answer 304 Not Modified with no body.
        String etag = given().get("/v1/resources/" + id).then().statusCode(200).extract().header("ETag");
        given().header("If-None-Match", etag).get("/v1/resources/" + id).then().statusCode(304);
        assertArrayEquals(picture, given().get("/v1/resources/" + id + "/download").then().statusCode(200)
                .header("content-disposition", "attachment; filename=\"picture.png\"").extract().asByteArray());
        given().get("/v1/resources/" + id + "/meta").then().statusCode(200)
                .body("name", equalTo("picture.png")).body("size", equalTo(picture.length));
        // The preview is reduced to pollen.resource.previewMax (200) on its larger side, unless asked at full size.
        BufferedImage preview = image(given().get("/v1/resources/" + id + "/preview").then().statusCode(200).extract().asByteArray());
        // The 800×1000 upload has 1000 as its larger side, so the scale is 200/1000 = 0.2 and the
        // width becomes 800 × 0.2 = 160.
        assertEquals(160, preview.getWidth());
        assertEquals(200, preview.getHeight());
        assertEquals(1000, image(given().get("/v2/resources/" + id + "/preview?maxDimension=true").then().statusCode(200)
                .extract().asByteArray()).getHeight());

        // Scaled to the width, then cropped to the height on upload.
        String cropped = given().multiPart("resource", "picture.png", picture, "image/png")
                .post("/v1/resources?width=400&height=300").then().statusCode(200).extract().path("id");
        // With width=400, the 800-wide picture is halved to 400×500, and the height is then cut to
        // 300.
        BufferedImage croppedImage = image(given().get("/v1/resources/" + cropped).then().extract().asByteArray());
        assertEquals(400, croppedImage.getWidth());
        assertEquals(300, croppedImage.getHeight());
        String band = given().multiPart("resource", "picture.png", picture, "image/png")
                .post("/v1/resources?height=300").then().statusCode(200).extract().path("id");
        BufferedImage bandImage = image(given().get("/v1/resources/" + band).then().extract().asByteArray());
        // Given only a height, the width stays at 800 and the 1000-pixel height is cut to 300.
        assertEquals(800, bandImage.getWidth());
        assertEquals(300, bandImage.getHeight());

        // The JSON upload carries its bytes as Base64 in the data field, with the name and content
        // type given beside them.
        String text = given().contentType("application/json")
                .body("{\"name\":\"notes.txt\",\"contentType\":\"text/plain\",\"data\":\""
                        + Base64.getEncoder().encodeToString("hello".getBytes()) + "\"}")
                .post("/v1/resources64").then().statusCode(200).extract().path("id");
        assertEquals("hello", given().get("/v1/resources/" + text).then().statusCode(200).extract().asString());
        // A text resource has no image to scale, so its preview answers 204 with no content.
        given().get("/v1/resources/" + text + "/preview").then().statusCode(204);

        given().delete("/v1/resources/" + id).then().statusCode(204);
        given().get("/v1/resources/" + id + "/meta").then().statusCode(404);
    }

    @Test
    void fileOverTheSizeLimitIsRefused() {
        // One byte over the configured limit (10,485,760 + 1) must be refused with 400, and the
        // error body must be keyed by size.
        given().multiPart("resource", "big.bin", new byte[TestServicesConfigProvider.RESOURCE_MAX_SIZE + 1], "application/octet-stream")
                .post("/v1/resources").then().statusCode(400).body("$", hasKey("size"));
    }

    @Test
    void termsOfUseAreUploadedByTheAdministratorAndAccepted() {
        // Uploading a resource of type GTU without a session is refused with 401, so only a
        // logged-in administrator can publish terms of use.
        given().multiPart("resource", "gtu.txt", "Terms".getBytes(), "text/plain").multiPart("resourceType", "GTU")
                .post("/v1/resources").then().statusCode(401);
        String session = adminSession();
        String gtu = given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session)
                .multiPart("resource", "gtu.txt", "Terms".getBytes(), "text/plain").multiPart("resourceType", "GTU")
                .post("/v1/resources").then().statusCode(200).extract().path("id");
        // The newest terms are expected first in the list and are also the ones that /v1/gtu
        // returns.
        given().get("/v1/gtus").then().statusCode(200).body("[0].id", equalTo(gtu));
        given().get("/v1/gtu").then().statusCode(200).body("id", equalTo(gtu)).body("resourceType", equalTo("GTU"));
        // Acceptance is recorded per session user: it reads false before the validate call and
        // true after it, and without a cookie the check answers 401.
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).get("/v1/gtu/validated").then().body(equalTo("false"));
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).contentType("application/json").post("/v1/gtu/validate").then().statusCode(204);
        given().cookie(PollenRestApiRequestFilter.SESSION_COOKIE, session).get("/v1/gtu/validated").then().body(equalTo("true"));
        given().get("/v1/gtu/validated").then().statusCode(401);
    }
}
