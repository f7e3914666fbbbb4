/*
 * Tests each public lookup of WebServiceClient end to end over real HTTPS. They use one
 * MockWebServer, which is started once before all tests and shared by every test. Each success
 * test passes assertLookup a fixture, a lambda that makes one call, and the path and form body it
 * expects. The fixture is queued as the next reply, the call runs on a fresh client aimed at the
 * server, and then the recorded request and the returned model are checked. Queued replies and
 * recorded requests are both first in, first out, so a test must take every request it causes or
 * the next test reads a stale one.
 */
package com.valvozo.api;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.valvozo.api.exception.ApiException;
import com.valvozo.api.model.entity.AwKey;
import com.valvozo.api.model.myenum.CoordSys;
import com.valvozo.api.model.myenum.MultiFlag;
import com.valvozo.api.model.myenum.SceneLang;
import com.valvozo.api.model.myenum.StreetSubType;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;
import okio.Buffer;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.security.KeyStore;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * Runs each lookup against an HTTPS MockWebServer on localhost, which this JVM trusts through
 * javax.net.ssl.trustStore, and checks the path and form that were sent and that every field of
 * the JSON answer came back in the model.
 */
class WebServiceClientTest {

    private static final String IPv4 = "203.0.113.10";
    private static final String IPv6 = "2001:250:803::1";
    /**
     * IPv6 as it appears in a URL-encoded form body, with each ':' written as %3A.
     */
    private static final String IPv6_FORM = "2001%3A250%3A803%3A%3A1";

    /**
     * Started in startServer before any test and shared by all of them; client() reads its port.
     */
    private static MockWebServer server;

    /**
     * Lets each test pass its lookup as a lambda whatever that method's arguments or return type;
     * throws Exception so any checked exception fits.
     */
    interface Lookup {
        Object call(WebServiceClient client) throws Exception;
    }

    @BeforeAll
    static void startServer() throws Exception {
        // The certificate names localhost, which lets hostname checks pass, since client()
        // connects to localhost.
        HeldCertificate certificate = new HeldCertificate.Builder().addSubjectAlternativeName("localhost").build();
        server = new MockWebServer();
        server.useHttps(new HandshakeCertificates.Builder().heldCertificate(certificate).build().sslSocketFactory(), false);
        server.start();

        // Builds an empty PKCS12 store holding only the server's certificate, so a connection that
        // trusts this store accepts the mock server.
        KeyStore trustStore = KeyStore.getInstance("PKCS12");
        trustStore.load(null, null);
        trustStore.setCertificateEntry("server", certificate.certificate());
        File file = File.createTempFile("trust", ".p12");
        file.deleteOnExit();
        try (OutputStream out = new FileOutputStream(file)) {
            // Stored with the same password that the trustStorePassword property gets below.
            trustStore.store(out, "secret".toCharArray());
        }
        // Must be set before any test runs a lookup, because the JVM reads these properties once,
        // when it first builds its default SSL context.
        System.setProperty("javax.net.ssl.trustStore", file.getPath());
        System.setProperty("javax.net.ssl.trustStorePassword", "secret");
    }

    @AfterAll
    static void stopServer() throws Exception {
        server.shutdown();
    }

    /**
     * A new client on each call, with token-1 as the default key and the host set to localhost and
     * the free port the mock server took.
     */
    private static WebServiceClient client() {
        WebServiceClient.Builder builder = new WebServiceClient.Builder("token-1");
        builder.host = "localhost:" + server.getPort();
        return builder.build();
    }

    private static void assertLookup(String fixture, Lookup lookup, String path, String form) throws Exception {
        // Fixtures are read from the root of the classpath, e.g. "/city.json".
        String json = new Buffer().readFrom(WebServiceClientTest.class.getResourceAsStream("/" + fixture)).readUtf8();
        // MockResponse defaults to status 200, so this stands for a successful answer.
        server.enqueue(new MockResponse().setBody(json));

        Object model = lookup.call(client());

        // Blocks until the lookup's request arrives; with one reply queued per lookup, this is the
        // request just made.
        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals(path, request.getPath());
        // Exact text compare, so parameter order and encoding are checked too: ip, then key, then
        // the optional arguments.
        assertEquals(form, request.getBody().readUtf8());
        ObjectMapper mapper = new ObjectMapper();
        // Passes only if serializing the model gives back exactly the fixture's JSON tree, so a
        // field the model drops, renames or alters fails the test.
        assertEquals(mapper.readTree(json), mapper.valueToTree(model));
    }

    @Test
    void city() throws Exception {
        // No AwKey is given, so the form's key is the builder's token-1.
        assertLookup("city.json", c -> c.city(IPv4, CoordSys.BD09),
                "/ip/geo/v1/city/", "ip=203.0.113.10&key=token-1&coordsys=BD09");
    }

    @Test
    void city6ReadsProvince() throws Exception {
        // Passing an AwKey puts key-2 in place of token-1, and the IPv6 address is
        // percent-encoded.
        assertLookup("city6.json", c -> c.city6(IPv6, new AwKey("key-2")),
                "/ip/geo/v1/ipv6/", "ip=" + IPv6_FORM + "&key=key-2");
    }

    @Test
    void district() throws Exception {
        assertLookup("district.json", c -> c.district(IPv4, CoordSys.WGS84),
                "/ip/geo/v1/district/", "ip=203.0.113.10&key=token-1&coordsys=WGS84");
    }

    @Test
    void district6ReadsSnakeCaseCurrency() throws Exception {
        assertLookup("district6.json", c -> c.district6(IPv6, CoordSys.BD09, new AwKey("key-2")),
                "/ip/geo/v1/ipv6/district/", "ip=" + IPv6_FORM + "&key=key-2&coordsys=BD09");
    }

    @Test
    void street() throws Exception {
        // The sub type picks the last path segment (BIZ gives biz/), and MULTI is sent as
        // area=multi.
        assertLookup("street.json", c -> c.street(IPv4, StreetSubType.BIZ, MultiFlag.MULTI, CoordSys.WGS84),
                "/ip/geo/v1/street/biz/", "ip=203.0.113.10&key=token-1&area=multi&coordsys=WGS84");
    }

    @Test
    void street6() throws Exception {
        // Reuses street.json: only the path, which gains ipv6/, and the form differ from the IPv4
        // case.
        assertLookup("street.json", c -> c.street6(IPv6, StreetSubType.PSI, MultiFlag.SINGLE, CoordSys.BD09, new AwKey("key-2")),
                "/ip/geo/v1/ipv6/street/psi/", "ip=" + IPv6_FORM + "&key=key-2&area=single&coordsys=BD09");
    }

    @Test
    void host() throws Exception {
        assertLookup("host.json", c -> c.host(IPv4),
                "/ip/info/v1/host/", "ip=203.0.113.10&key=token-1");
    }

    @Test
    void scene() throws Exception {
        assertLookup("scene.json", c -> c.scene(IPv4, SceneLang.EN),
                "/ip/info/v1/scene/", "ip=203.0.113.10&key=token-1&lang=en");
    }

    @Test
    void scene6() throws Exception {
        // scene6 takes the key before the language, yet the form still sends key before lang.
        assertLookup("scene.json", c -> c.scene6(IPv6, new AwKey("key-2"), SceneLang.CN),
                "/ip/info/v1/ipv6Scene/", "ip=" + IPv6_FORM + "&key=key-2&lang=cn");
    }

    @Test
    void whois() throws Exception {
        assertLookup("whois.json", c -> c.whois(IPv4),
                "/ip/info/v1/ipWhois/", "ip=203.0.113.10&key=token-1");
    }

    @Test
    void whoisAS() throws Exception {
        // This lookup's path starts with /as/ instead of /ip/, but it still sends the address as
        // ip.
        assertLookup("whoisAS.json", c -> c.whoisAS(IPv4, new AwKey("key-2")),
                "/as/info/v1/asWhois/", "ip=203.0.113.10&key=key-2");
    }

    @Test
    void proxy() throws Exception {
        assertLookup("proxy.json", c -> c.proxy(IPv4),
                "/ip/info/v1/ipProxy/", "ip=203.0.113.10&key=token-1");
    }

    @Test
    void industry() throws Exception {
        assertLookup("industry.json", c -> c.industry(IPv4),
                "/ip/info/v1/industry/", "ip=203.0.113.10&key=token-1");
    }

    @Test
    void nonOkReplyThrowsCodeAndMsg() throws Exception {
        // A 403 whose JSON body carries a code and a msg.
        server.enqueue(new MockResponse().setResponseCode(403).setBody("{\"code\":\"InvalidKey\",\"msg\":\"key is not valid\"}"));

        ApiException e = assertThrows(ApiException.class, () -> client().city(IPv4));
        // The message is the code followed by the msg in parentheses.
        assertEquals("InvalidKey(key is not valid)", e.getMessage());
        // Takes this test's request so that the next test's takeRequest does not see it.
        server.takeRequest();
    }

    @Test
    void unsupportedArgumentThrowsWithoutSending() {
        // Counted before the call: an equal count afterwards shows the client rejected host with a
        // coordinate system before sending anything.
        int sent = server.getRequestCount();

        ApiException e = assertThrows(ApiException.class, () -> client().host(IPv4, CoordSys.BD09));
        assertEquals("Not supported param", e.getMessage());
        assertEquals(sent, server.getRequestCount());
    }
}
