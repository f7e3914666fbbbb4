/*
 * Declares the lookup operations an IP query client offers, one method per query kind, each
 * returning its own typed response model. Every method takes the address as a string plus a
 * generic varargs list of optional settings, and the street lookups also take a StreetSubType.
 * Each can fail with IOException for transport trouble or ApiException for a rejected request, and
 * WebServiceClient implements them as HTTPS form posts.
 */
package com.valvozo.api;

import com.valvozo.api.exception.ApiException;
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

/**
 * The generic T only lets callers mix setting objects of different types in one call; which types
 * each method accepts is decided by the implementation.
 */
public interface ApiProvider {

    <T> RespLocationCity city(String ip, T... args) throws IOException, ApiException;

    <T> RespLocationCityV6 city6(String ip, T... args) throws IOException, ApiException;

    <T> RespLocationDistrict district(String ip, T... args) throws IOException, ApiException;

    <T> RespLocationDistrictV6 district6(String ip, T... args) throws IOException, ApiException;

    <T> RespLocationStreet street(String ip,StreetSubType type,T... args) throws IOException, ApiException;

    <T> RespLocationStreet street6(String ip,StreetSubType type,T... args) throws IOException, ApiException;

    <T> RespHost host(String ip, T... args) throws IOException, ApiException;

    <T> RespScene scene(String ip,T... args) throws IOException, ApiException;

    <T> RespSceneV6 scene6(String ip, T... args) throws IOException, ApiException;

    <T> RespWhois whois(String ip,T... args) throws IOException, ApiException;

    <T> RespWhoisAS whoisAS(String ip, T... args) throws IOException, ApiException;

    <T> RespProxy proxy(String ip, T... args) throws IOException, ApiException;

    <T> RespIndustry industry(String ip, T... args) throws IOException, ApiException;

}
