/*
 * Sends each IP lookup as an HTTPS POST with form fields and maps the JSON reply onto the caller's
 * response class. Every public query method follows the same steps: it starts an ordered map with
 * ip and the builder's key, walks the varargs settings and turns each recognised type into a form
 * field, builds the path for its endpoint, then hands URL, map and target class to responseFor.
 * responseFor owns the network call and error handling, while createUrl joins the fixed host with
 * the path. The mapper and HTTP client are created once per instance in the constructor and shared
 * by all calls.
 */
package com.valvozo.api;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.json.JsonMapper;
import com.google.common.base.Joiner;
import com.valvozo.api.exception.ApiException;
import com.valvozo.api.model.BaseResp;
import com.valvozo.api.model.RespHost;
import com.valvozo.api.model.RespIndustry;
import com.valvozo.api.model.RespLocationCity;
import com.valvozo.api.model.RespLocationCityV6;
import com.valvozo.api.model.RespLocationDistrict;
import com.valvozo.api.model.RespLocationDistrictV6;
import com.valvozo.api.model.RespLocationStreet;
import com.valvozo.api.model.RespProxy;
import com.valvozo.api.model.RespScene;
import com.valvozo.api.model.RespSceneV6;
import com.valvozo.api.model.RespWhois;
import com.valvozo.api.model.RespWhoisAS;
import com.valvozo.api.model.myenum.StreetSubType;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class WebServiceClient implements ApiProvider {

    /**
     * Default key placed in every request; an AwKey argument replaces it for that call only.
     */
    private String key;

    private String host;

    private OkHttpClient client;

    private ObjectMapper mapper;

    /**
     * Only reachable through Builder.build, which supplies the token and host copied here.
     */
    private WebServiceClient(Builder builder) {
        this.key = builder.token;
        this.host = builder.host;
        // Unknown JSON properties are ignored, so extra fields in a reply don't fail parsing, and
        // Jackson is told not to force access to non-public members.
        this.mapper = JsonMapper.builder()
                .disable(MapperFeature.CAN_OVERRIDE_ACCESS_MODIFIERS)
                .disable(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES)
                .build();
        // One OkHttpClient per instance, reused by every call so its connections can be pooled.
        this.client = new OkHttpClient().newBuilder()
                .connectTimeout(5, TimeUnit.SECONDS)  //设置连接超时时间
                .writeTimeout(10, TimeUnit.SECONDS) //设置写入超时时间
                .readTimeout(10, TimeUnit.SECONDS) //设置读取数据超时时间
                .build();
    }

    /**
     * Collects the key and host before a client is built; no shown method changes host, so it
     * keeps its default.
     */
    public static class Builder {

        String token = "";
        String host = "api.valvozo.com";

        public Builder(String token) {
            this.token = token;
        }

        /**
         * Without a token, callers supply the key per call through AwKey arguments.
         */
        public Builder() {
            this.token = "";
        }

        public WebServiceClient build() {
            return new WebServiceClient(this);
        }
    }

    @Override
    @SafeVarargs
    public final <T> RespLocationCity city(String ip, T... args) throws IOException, ApiException {

        // A LinkedHashMap keeps fields in insertion order, so the form is sent as ip, key, then
        // settings in argument order; replacing key keeps its original position.
        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        // Each setting is matched by its exact runtime class name; a later setting of the same
        // type overwrites the earlier one, a null setting throws NullPointerException from
        // getClass, and any other type aborts with ApiException before a request is sent.
        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.myenum.CoordSys":
                    queryMap.put("coordsys", arg.toString());break;
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        // Paths start and end with a slash because createUrl appends them directly after the host.
        String path = "/ip/geo/v1/city/";

        return responseFor(createUrl(path),queryMap,RespLocationCity.class);

    }

    /**
     * Joins the map as key=value pairs separated by &, writing null values as empty text; ip a and
     * key k give ip=a&key=k.
     */
    private String buildQueryStr(Map<String, String> queryMap) {
        return Joiner.on("&").useForNull("").withKeyValueSeparator("=").join(queryMap);
    }

    /**
     * Same steps as city, but posted to the IPv6 city endpoint and mapped to RespLocationCityV6.
     */
    @Override
    @SafeVarargs
    public final <T> RespLocationCityV6 city6(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.myenum.CoordSys":
                    queryMap.put("coordsys", arg.toString());break;
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/geo/v1/ipv6/";

        return responseFor(createUrl(path),queryMap,RespLocationCityV6.class);

    }

    /**
     * District-level lookup with the same accepted settings as city.
     */
    @Override
    @SafeVarargs
    public final <T> RespLocationDistrict district(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.myenum.CoordSys":
                    queryMap.put("coordsys", arg.toString());break;
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/geo/v1/district/";

        return responseFor(createUrl(path),queryMap,RespLocationDistrict.class);
    }

    /**
     * IPv6 variant of district with its own endpoint and response class.
     */
    @Override
    @SafeVarargs
    public final <T> RespLocationDistrictV6 district6(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.myenum.CoordSys":
                    queryMap.put("coordsys", arg.toString());break;
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/geo/v1/ipv6/district/";

        return responseFor(createUrl(path),queryMap,RespLocationDistrictV6.class);
    }

    /**
     * The subtype chooses the endpoint rather than a form field, so BIZ posts to
     * /ip/geo/v1/street/biz/; MultiFlag is accepted here in addition to CoordSys and AwKey.
     */
    @Override
    @SafeVarargs
    public final <T> RespLocationStreet street(String ip, StreetSubType type, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        // toString on a null type throws NullPointerException before anything is sent.
        String subType = type.toString().toLowerCase();

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.myenum.CoordSys":
                    queryMap.put("coordsys", arg.toString());break;
                case "com.valvozo.api.model.myenum.MultiFlag":
                    // MultiFlag is sent lowercased under the name area, so SINGLE becomes
                    // area=single.
                    queryMap.put("area", arg.toString().toLowerCase());break;
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/geo/v1/street/" + subType + "/";

        return responseFor(createUrl(path),queryMap,RespLocationStreet.class);

    }

    /**
     * IPv6 street lookup taking the same settings as street, with the subtype placed under
     * /ip/geo/v1/ipv6/street/.
     */
    @Override
    public <T> RespLocationStreet street6(String ip, StreetSubType type, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        String subType = String.valueOf(type).toLowerCase();

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.myenum.CoordSys":
                    queryMap.put("coordsys", String.valueOf(arg));break;
                case "com.valvozo.api.model.myenum.MultiFlag":
                    queryMap.put("area", String.valueOf(arg).toLowerCase());break;
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", String.valueOf(arg)); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/geo/v1/ipv6/street/" + subType + "/";

        return responseFor(createUrl(path),queryMap,RespLocationStreet.class);
    }

    /**
     * Host lookup; AwKey is the only setting it accepts, so passing a CoordSys here throws
     * ApiException.
     */
    @Override
    @SafeVarargs
    public final <T> RespHost host(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/info/v1/host/";

        return responseFor(createUrl(path),queryMap,RespHost.class);
    }

    /**
     * Scene lookup; besides AwKey it takes a SceneLang, sent lowercased as the lang field.
     */
    @Override
    @SafeVarargs
    public final <T> RespScene scene(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey":
                    queryMap.put("key", arg.toString());break;
                case "com.valvozo.api.model.myenum.SceneLang":
                    queryMap.put("lang", arg.toString().toLowerCase());break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/info/v1/scene/";

        return responseFor(createUrl(path),queryMap,RespScene.class);
    }

    /**
     * IPv6 scene lookup with the same settings as scene, posted to the ipv6Scene endpoint.
     */
    @Override
    @SafeVarargs
    public final <T> RespSceneV6 scene6(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey":
                    queryMap.put("key", arg.toString());break;
                case "com.valvozo.api.model.myenum.SceneLang":
                    queryMap.put("lang", arg.toString().toLowerCase());break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/info/v1/ipv6Scene/";

        return responseFor(createUrl(path),queryMap,RespSceneV6.class);
    }

    /**
     * Whois lookup for the address; only AwKey is accepted.
     */
    @Override
    @SafeVarargs
    public final <T> RespWhois whois(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/info/v1/ipWhois/";

        return responseFor(createUrl(path),queryMap,RespWhois.class);
    }

    /**
     * Sends the ip field to the AS whois endpoint under /as/ rather than /ip/; only AwKey is
     * accepted.
     */
    @Override
    @SafeVarargs
    public final <T> RespWhoisAS whoisAS(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/as/info/v1/asWhois/";

        return responseFor(createUrl(path),queryMap,RespWhoisAS.class);
    }

    /**
     * Proxy lookup; only AwKey is accepted.
     */
    @Override
    @SafeVarargs
    public final <T> RespProxy proxy(String ip, T... args) throws IOException, ApiException {

        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/info/v1/ipProxy/";

        return responseFor(createUrl(path),queryMap,RespProxy.class);
    }

    /**
     * Industry lookup; only AwKey is accepted, as with host and whois.
     */
    @Override
    @SafeVarargs
    public final <T> RespIndustry industry(String ip, T... args) throws IOException, ApiException {
        Map<String, String> queryMap = new LinkedHashMap<>();
        queryMap.put("ip",ip);
        queryMap.put("key",key);

        for (T arg : args) {
            switch (arg.getClass().getName()) {
                case "com.valvozo.api.model.entity.AwKey": queryMap.put("key", arg.toString()); break;
                default:
                    throw new ApiException("Not supported param");
            }
        }
        String path = "/ip/info/v1/industry/";

        return responseFor(createUrl(path),queryMap,RespIndustry.class);
    }

    /**
     * Performs the request shared by all query methods: the map becomes a form body, the reply is
     * read fully as text, a 200 status maps it to cls, and any other status maps it to BaseResp
     * and throws ApiException.
     */
    private <T> T responseFor(String url, Map<String,String> queryMap, Class<T> cls) throws IOException, ApiException {

        FormBody.Builder formBuilder = new FormBody.Builder();

        // 遍历键值对，并将其添加到 FormBody.Builder 中
        for (Map.Entry<String, String> entry : queryMap.entrySet()) {
            // FormBody.Builder encodes each name and value, so the query methods pass raw values.
            formBuilder.add(entry.getKey(), entry.getValue());
        }
        // The source header tags the request with SDK-JAVA; all parameters travel in the POST
        // body, not the URL.
        Request request = new Request.Builder().url(url).addHeader("source","SDK-JAVA")
                .post(formBuilder.build()).build();

        // try-with-resources closes the response, releasing its connection, whether parsing
        // succeeds or throws.
        try (Response response = client.newCall(request).execute()) {
            // The body is read before the status check so the same text can be parsed as either
            // the success type or the error envelope; a missing body throws NullPointerException.
            String body = Objects.requireNonNull(response.body()).string();
            if(response.code() == 200){
                return mapper.readerFor(cls).readValue(body);

            }else {
                // Error replies are expected in BaseResp shape; the message joins code and msg, so
                // code 401 with msg bad key reads 401(bad key). A non-JSON error body makes
                // Jackson throw instead, which surfaces as an IOException.
                BaseResp res = mapper.readerFor(BaseResp.class).readValue(body);
                throw new ApiException(String.format("%s(%s)",res.getCode(),res.getMsg()));
            }
        }
    }

    private String createUrl(String path){
        return "https://" + host + path ;
    }

}
