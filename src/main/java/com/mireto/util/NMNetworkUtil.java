/*
 * Each network query goes through activeNetwork, which yields null when either the
 * ConnectivityManager or the active network is missing; each caller maps that null to its NONE
 * value. getMobileType sorts a mobile connection's subtype into a generation. getLocalIp reads the
 * interfaces directly and does not use the context. readStream is the same operation as
 * streamToString.
 */
package com.mireto.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

/**
 * Network state of the device, read from ConnectivityManager, and stream helpers.
 */
public class NMNetworkUtil {

    public enum NetworkType { NONE, WIFI, MOBILE, OTHER }

    public enum MobileType { NONE, MOBILE_2G, MOBILE_3G, MOBILE_4G, UNKNOWN }

    private static NetworkInfo activeNetwork(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return cm == null ? null : cm.getActiveNetworkInfo();
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkInfo info = activeNetwork(context);
        return info != null && info.isConnected();
    }

    public static NetworkType getNetworkType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // A network that exists but is still connecting counts as NONE.
        if (info == null || !info.isConnected()) return NetworkType.NONE;
        switch (info.getType()) {
            case ConnectivityManager.TYPE_WIFI:
                return NetworkType.WIFI;
            case ConnectivityManager.TYPE_MOBILE:
                return NetworkType.MOBILE;
            default:
                return NetworkType.OTHER;
        }
    }

    public static MobileType getMobileType(Context context) {
        NetworkInfo info = activeNetwork(context);
        // Unlike getNetworkType, this checks only the type and not whether the network is
        // connected.
        if (info == null || info.getType() != ConnectivityManager.TYPE_MOBILE) return MobileType.NONE;
        switch (info.getSubtype()) {
            case TelephonyManager.NETWORK_TYPE_GPRS:
            case TelephonyManager.NETWORK_TYPE_EDGE:
            case TelephonyManager.NETWORK_TYPE_CDMA:
            case TelephonyManager.NETWORK_TYPE_1xRTT:
            case TelephonyManager.NETWORK_TYPE_IDEN:
                return MobileType.MOBILE_2G;
            case TelephonyManager.NETWORK_TYPE_UMTS:
            case TelephonyManager.NETWORK_TYPE_EVDO_0:
            case TelephonyManager.NETWORK_TYPE_EVDO_A:
            case TelephonyManager.NETWORK_TYPE_EVDO_B:
            case TelephonyManager.NETWORK_TYPE_HSDPA:
            case TelephonyManager.NETWORK_TYPE_HSUPA:
            case TelephonyManager.NETWORK_TYPE_HSPA:
            case TelephonyManager.NETWORK_TYPE_HSPAP:
            case TelephonyManager.NETWORK_TYPE_EHRPD:
                return MobileType.MOBILE_3G;
            case TelephonyManager.NETWORK_TYPE_LTE:
                return MobileType.MOBILE_4G;
            // Any subtype not listed above, including NETWORK_TYPE_UNKNOWN, lands here.
            default:
                return MobileType.UNKNOWN;
        }
    }

    /**
     * The first IPv4 address of an interface that is up and not the loopback, or null.
     */
    public static String getLocalIp(Context context) {
        try {
            // getNetworkInterfaces can return null; Collections.list then throws, and the catch
            // below turns that into a null result.
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!nif.isUp() || nif.isLoopback()) continue;
                for (InetAddress address : Collections.list(nif.getInetAddresses())) {
                    // IPv6 addresses are skipped; the first IPv4 address in enumeration order
                    // wins.
                    if (address instanceof Inet4Address) return address.getHostAddress();
                }
            }
        } catch (Exception e) {
            // no address to report
        }
        return null;
    }

    /**
     * Reads the stream to its end as UTF-8. The stream is left open.
     */
    public static String streamToString(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        // read returns -1 only at end of stream and may fill less than the buffer, so only n bytes
        // are written.
        for (int n; (n = in.read(buffer)) != -1; ) {
            out.write(buffer, 0, n);
        }
        // Decoding all the bytes at once keeps a multibyte UTF-8 character that was split across
        // two reads intact.
        return out.toString("UTF-8");
    }

    public static String readStream(InputStream in) throws IOException {
        return streamToString(in);
    }
}
