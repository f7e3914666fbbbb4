// A stand-in for the IP lookup web service that WebServiceClient calls, which can't be had here.
// It serves HTTPS on 127.0.0.1:443 with the certificate that stubs/serve makes for api.valvozo.com,
// answers the form POSTs of the 13 lookup paths from the ranges in stubs/ranges.txt, and refuses a
// key it was not started with, an ip of the wrong family and an ip in no range. Run it through
// stubs/serve KEY..., from the project root.

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.UnknownHostException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.StringJoiner;

public class LookupServiceStub {

    record Range(BigInteger from, BigInteger to, Map<String, String> values, List<String[]> areas) {
    }

    static final Map<String, String> KINDS = Map.ofEntries(
            Map.entry("/ip/geo/v1/city/", "city"), Map.entry("/ip/geo/v1/ipv6/", "city6"),
            Map.entry("/ip/geo/v1/district/", "district"), Map.entry("/ip/geo/v1/ipv6/district/", "district6"),
            Map.entry("/ip/geo/v1/street/biz/", "street"), Map.entry("/ip/geo/v1/street/psi/", "street"),
            Map.entry("/ip/geo/v1/ipv6/street/biz/", "street6"), Map.entry("/ip/geo/v1/ipv6/street/psi/", "street6"),
            Map.entry("/ip/info/v1/host/", "host"), Map.entry("/ip/info/v1/scene/", "scene"),
            Map.entry("/ip/info/v1/ipv6Scene/", "scene6"), Map.entry("/ip/info/v1/ipWhois/", "whois"),
            Map.entry("/as/info/v1/asWhois/", "whoisAS"), Map.entry("/ip/info/v1/ipProxy/", "proxy"),
            Map.entry("/ip/info/v1/industry/", "industry"));

    static final List<Range> ranges = new ArrayList<>();
    static Set<String> keys;

    public static void main(String[] args) throws Exception {
        keys = new HashSet<>(Arrays.asList(args));
        load(Path.of("stubs/ranges.txt"));

        char[] password = "changeit".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = Files.newInputStream(Path.of("stubs/run/stub.p12"))) {
            store.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(store, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/", LookupServiceStub::handle);
        server.start();
        System.out.println("Lookup stand-in on https://127.0.0.1:443 with " + ranges.size() + " ranges and "
                + keys.size() + " key(s)");
    }

    static void load(Path file) throws IOException {
        Map<String, String> values = new HashMap<>();
        List<String[]> areas = new ArrayList<>();
        List<String> lines = new ArrayList<>(Files.readAllLines(file, StandardCharsets.UTF_8));
        lines.add("");
        for (String line : lines) {
            if (line.isBlank()) {
                if (!values.isEmpty()) {
                    ranges.add(new Range(number(values.get("from")), number(values.get("to")), values, areas));
                    values = new HashMap<>();
                    areas = new ArrayList<>();
                }
            } else if (line.startsWith("area=")) {
                areas.add(line.substring(5).split("\\|", -1));
            } else if (!line.startsWith("#")) {
                int at = line.indexOf('=');
                values.put(line.substring(0, at), line.substring(at + 1));
            }
        }
    }

    /**
     * The address as a number, or null when ip is no IPv4 or IPv6 address. Parsed without a DNS
     * look-up: dotted IPv4 by hand, IPv6 by InetAddress, which takes a text with ':' as a literal.
     */
    static BigInteger number(String ip) {
        if (ip == null) {
            return null;
        }
        try {
            if (ip.contains(":")) {
                InetAddress address = InetAddress.getByName(ip);
                return address instanceof Inet6Address ? new BigInteger(1, address.getAddress()).setBit(128) : null;
            }
            String[] parts = ip.split("\\.", -1);
            if (parts.length != 4) {
                return null;
            }
            BigInteger value = BigInteger.ZERO;
            for (String part : parts) {
                if (!part.matches("\\d{1,3}") || Integer.parseInt(part) > 255) {
                    return null;
                }
                value = value.shiftLeft(8).add(new BigInteger(part));
            }
            return value;
        } catch (UnknownHostException e) {
            return null;
        }
    }

    static void handle(HttpExchange exchange) throws IOException {
        String kind = KINDS.get(exchange.getRequestURI().getPath());
        Map<String, String> form = new HashMap<>();
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String pair : body.split("&")) {
            String[] keyValue = pair.split("=", 2);
            form.put(URLDecoder.decode(keyValue[0], StandardCharsets.UTF_8),
                    keyValue.length < 2 ? "" : URLDecoder.decode(keyValue[1], StandardCharsets.UTF_8));
        }
        if (kind == null) {
            refuse(exchange, 404, "没有这个接口");
            return;
        }
        if (!keys.contains(form.get("key"))) {
            refuse(exchange, 401, "key无效");
            return;
        }
        // IPv6 numbers carry bit 128, so an IPv4 number never falls in an IPv6 range, nor the reverse.
        BigInteger ip = number(form.get("ip"));
        boolean ipv6Path = exchange.getRequestURI().getPath().toLowerCase().contains("ipv6");
        if (ip == null || ip.testBit(128) != ipv6Path) {
            refuse(exchange, 400, ipv6Path ? "不是IPv6地址" : "不是IPv4地址");
            return;
        }
        Range range = ranges.stream()
                .filter(r -> r.from().compareTo(ip) <= 0 && ip.compareTo(r.to()) <= 0)
                .findFirst().orElse(null);
        if (range == null) {
            refuse(exchange, 404, "没有该IP的记录");
            return;
        }

        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", "200");
        answer.put("msg", "查询成功");
        answer.put("charge", "true");
        answer.put("ip", form.get("ip"));
        answer.put("data", data(kind, range, form, answer));
        send(exchange, 200, answer);
    }

    /**
     * The data object of the answer of this kind, from the range's row. For a location kind it
     * also puts coordsys, and for a street kind area, into the answer, as they were sent.
     */
    static Map<String, Object> data(String kind, Range range, Map<String, String> form, Map<String, Object> answer) {
        Map<String, String> row = range.values();
        switch (kind) {
            case "host":
                Map<String, Object> host = new LinkedHashMap<>();
                host.put("asInfo", List.of(asInfo(row)));
                host.put("orgInfo", row.get("owner"));
                return host;
            case "scene":
            case "scene6":
                return Collections.singletonMap("scene", row.get("scene." + form.getOrDefault("lang", "cn")));
            case "whois":
                return pick(row, "netRange", "netName");
            case "whoisAS":
                return asInfo(row);
            case "proxy":
                return pick(row, "proxy", "proxyType");
            case "industry":
                return pick(row, "industry");
            default:
                break;
        }

        String coordsys = form.getOrDefault("coordsys", "WGS84");
        int coordinates = "BD09".equals(coordsys) ? 6 : 5;
        answer.put("coordsys", coordsys);
        Map<String, Object> data = pick(row, "continent", "country", "owner", "isp", "zipcode", "timezone",
                "accuracy", "areacode", "adcode", "asnumber");
        data.put(kind.equals("district6") ? "currency_code" : "currencyCode", row.get("currencyCode"));
        data.put(kind.equals("district6") ? "currency_name" : "currencyName", row.get("currencyName"));

        if (kind.startsWith("street")) {
            String area = form.getOrDefault("area", "multi");
            answer.put("area", area);
            data.putAll(pick(row, "consistency", "correctness"));
            List<String[]> chosen = area.equals("single") ? range.areas().subList(0, 1) : range.areas();
            List<Object> multiAreas = new ArrayList<>();
            for (String[] item : chosen) {
                Map<String, Object> areaItem = new LinkedHashMap<>();
                areaItem.put("address", item[0]);
                areaItem.put("prov", item[1]);
                areaItem.put("city", item[2]);
                areaItem.put("district", item[3]);
                areaItem.put("radius", item[4]);
                putLngLat(areaItem, item[coordinates]);
                multiAreas.add(areaItem);
            }
            data.put("multiAreas", multiAreas);
            return data;
        }

        String[] main = range.areas().get(0);
        data.put(kind.equals("city6") ? "province" : "prov", main[1]);
        data.put("city", main[2]);
        if (kind.startsWith("district")) {
            data.put("district", main[3]);
        }
        putLngLat(data, main[coordinates]);
        return data;
    }

    /** Puts an area's "lng,lat" from the data file under the keys lng and lat. */
    static void putLngLat(Map<String, Object> target, String lngLat) {
        String[] parts = lngLat.split(",");
        target.put("lng", parts[0]);
        target.put("lat", parts[1]);
    }

    static Map<String, Object> pick(Map<String, String> row, String... names) {
        Map<String, Object> picked = new LinkedHashMap<>();
        for (String name : names) {
            picked.put(name, row.get(name));
        }
        return picked;
    }

    /** The range's AS record, under the keys of AsinfoItem. */
    static Map<String, Object> asInfo(Map<String, String> row) {
        Map<String, Object> asInfo = pick(row, "asName", "orgName");
        asInfo.put("asNumber", row.get("asnumber"));
        return asInfo;
    }

    static void refuse(HttpExchange exchange, int status, String msg) throws IOException {
        Map<String, Object> answer = new LinkedHashMap<>();
        answer.put("code", String.valueOf(status));
        answer.put("msg", msg);
        send(exchange, status, answer);
    }

    static void send(HttpExchange exchange, int status, Map<String, Object> answer) throws IOException {
        byte[] bytes = json(answer).getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    static String json(Object value) {
        if (value instanceof Map<?, ?> map) {
            StringJoiner object = new StringJoiner(",", "{", "}");
            map.forEach((key, item) -> object.add(json(key) + ":" + json(item)));
            return object.toString();
        }
        if (value instanceof List<?> list) {
            StringJoiner array = new StringJoiner(",", "[", "]");
            list.forEach(item -> array.add(json(item)));
            return array.toString();
        }
        return value == null ? "null" : '"' + value.toString().replace("\\", "\\\\").replace("\"", "\\\"") + '"';
    }
}
