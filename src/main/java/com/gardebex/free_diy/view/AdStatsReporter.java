/*
 * Serves two unrelated roles, depending on which constructor built it. Built from a Context,
 * usually through the synchronized getInstance singleton, it holds the application context and
 * three MidStorage providers under keys 1, 2 and 4. In that role, report fills a LogEvent with the
 * given mid, the device id, the MAC address and the current time, encodes it, and hands it to each
 * enabled storage. loadCachedInfo reads the providers' caches in key order 1, 2, 4. Built from an
 * AdListener and a BannerAdHolder, it acts as the banner ad listener: onADReceive moves the
 * holder's banner view into the listener's container, and the other callbacks only log. Both roles
 * share the context and providers fields, so each method works only on an instance built by the
 * matching constructor.
 */
package com.gardebex.free_diy.view;

import android.content.Context;
import android.net.wifi.WifiManager;
import android.telephony.TelephonyManager;
import android.util.Base64;
import android.view.ViewGroup;
import android.view.ViewParent;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.melritor.ui.viewholder.AdBannerViewHolder;
import com.qq.e.ads.banner2.UnifiedBannerADListener;
import com.qq.e.ads.banner2.UnifiedBannerView;
import com.qq.e.comm.util.AdError;
import com.tencent.wxop.stat.common.f;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 广告发送报告
 */
public final class AdStatsReporter implements UnifiedBannerADListener {
   /**
    * getInstance fills this lazily with a reporter built from a Context.
    */
   public static AdStatsReporter instance = null;
   /**
    * Holds the application Context in the reporting role and a BannerAdHolder in the listener
    * role. Each method casts it to the type its own role needs.
    */
   public Object context;
   /**
    * Holds a HashMap of Integer to MidStorage in the reporting role and an AdListener in the
    * listener role.
    */
   public Object providers;

   public AdStatsReporter(Context context) {
      this.providers = null;
      this.context = null;
      // Keeps the application context rather than the one passed in, so the long-lived singleton
      // does not hold on to an Activity.
      this.context = context.getApplicationContext();
      // Keys 1, 2 and 4 must match the list in loadCachedInfo, which looks providers up by exactly
      // these keys. report instead walks the map in HashMap iteration order.
      HashMap<Integer, MidStorage> providerMap = new HashMap(3);
      this.providers = providerMap;
      providerMap.put(1, new PrimaryMidStorage(context));
      providerMap.put(2, new SecondaryMidStorage(context));
      providerMap.put(4, new TertiaryMidStorage(context));
   }

   /**
    * Constructor for the listener role: onADReceive later casts providers back to AdListener and
    * context to BannerAdHolder.
    */
   public AdStatsReporter(AdListener listener, BannerAdHolder holder) {
      this.providers = listener;
      this.context = holder;
   }

   /**
    * Synchronized so that concurrent first calls create a single instance. The context passed on
    * later calls is ignored.
    */
   public static synchronized AdStatsReporter getInstance(Context context) {
      if (instance == null) {
         instance = new AdStatsReporter(context);
      }

      return instance;
   }

   /**
    * Starts from the first cached event that has a usable mid. It then overwrites mid, possibly ui
    * and mc, and timestamp before sending. Every enabled storage receives the same encoded
    * payload, and disabled storages are skipped.
    */
   public void report(String mid) {
      LogEvent result = this.loadCachedInfo();
      result.mid = mid;
      Context appContext = (Context) this.context;
      // ui is replaced only when FlowUtils.isEmpty(result.ui) returns false. The replacement is
      // the device id, or an empty string when the permission is missing, the id is null or the
      // lookup throws.
      if (!FlowUtils.isEmpty(result.ui)) {
         String deviceId = "";

         // Any Throwable from the telephony lookup is swallowed, which leaves deviceId as an empty
         // string.
         try {
            if (FlowUtils.hasPermission(appContext, "android.permission.READ_PHONE_STATE")) {
               deviceId = ((TelephonyManager) appContext.getSystemService("phone")).getDeviceId();
               if (deviceId == null) {
                  deviceId = "";
               }
            }
         } catch (Throwable e) {
         }

         result.ui = deviceId;
      }

      // mc follows the same pattern: it becomes an empty string when the Wi-Fi state permission is
      // missing, when there is no WifiManager, or when an exception is thrown.
      if (!FlowUtils.isEmpty(result.mc)) {
         String macAddress;
         if (FlowUtils.hasPermission(appContext, "android.permission.ACCESS_WIFI_STATE")) {
            try {
               WifiManager wifiManager = (WifiManager) appContext.getSystemService("wifi");
               if (wifiManager != null) {
                  macAddress = wifiManager.getConnectionInfo().getMacAddress();
               } else {
                  macAddress = "";
               }
            } catch (Exception e) {
               e.toString();
               macAddress = "";
            }
         } else {
            macAddress = "";
         }

         result.mc = macAddress;
      }

      result.timestamp = System.currentTimeMillis();
      Iterator<Map.Entry> entries = ((HashMap)this.providers).entrySet().iterator();

      while(entries.hasNext()) {
         MidStorage storage = (MidStorage) entries.next().getValue();
         String payload = result.toString();
         if (storage.isEnabled()) {
            if (payload == null) {
               payload = null;
            } else {
               try {
                  // The UTF-8 bytes pass through f.a and are then Base64-encoded. Tabs, line
                  // breaks and surrounding whitespace are stripped so the payload is a single
                  // line. If any step throws, the plain toString text is sent instead.
                  byte[] encoded = Base64.encode(f.a(payload.getBytes("UTF-8")), 0);
                  payload = (new String(encoded, "UTF-8")).trim().replace("\t", "").replace("\n", "").replace("\r", "");
               } catch (Throwable e) {
               }
            }

            storage.send(payload);
         }
      }

   }

   /**
    * Checks the providers in the fixed order 1, 2, 4 and returns the first cached LogEvent whose
    * trimmed mid has at least 40 characters. A provider is skipped if it is missing or disabled,
    * has no cache, or fails JSON parsing. A blank LogEvent is returned when none qualifies.
    * Example: if provider 1 holds a 32-character mid and provider 2 a 40-character one, provider
    * 2's event is returned.
    */
   public LogEvent loadCachedInfo() {
      List<Integer> keys = Arrays.asList(1, 2, 4);
      keys = new ArrayList<>(keys);
      Iterator<Integer> iterator = keys.iterator();
      if (keys.size() >= 0) {
         while(iterator.hasNext()) {
            Integer key = iterator.next();
            MidStorage storage = (MidStorage)((HashMap)this.providers).get(key);
            if (storage != null) {
               String cached;
               if (storage.isEnabled()) {
                  cached = FlowUtils.readCache(storage.getCache());
               } else {
                  cached = null;
               }

               LogEvent cachedEvent = null;
               if (cached != null) {
                  cachedEvent = new LogEvent();
                  // Parsing happens only when FlowUtils.isEmpty(cached) is true. Otherwise the
                  // event keeps LogEvent's defaults and then faces the mid length check below.
                  if (FlowUtils.isEmpty(cached)) {
                     try {
                        JSONObject json = new JSONObject(cached);
                        // Each key is optional, and fields that are absent or null in the JSON
                        // keep their defaults. A JSONException keeps any fields already read
                        // before it.
                        if (!json.isNull("ui")) {
                           cachedEvent.ui = json.getString("ui");
                        }

                        if (!json.isNull("mc")) {
                           cachedEvent.mc = json.getString("mc");
                        }

                        if (!json.isNull("mid")) {
                           cachedEvent.mid = json.getString("mid");
                        }

                        if (!json.isNull("ts")) {
                           cachedEvent.timestamp = json.getLong("ts");
                        }
                     } catch (JSONException e) {
                     }
                  }
               }

               if (cachedEvent != null) {
                  String cachedMid = cachedEvent.mid;
                  if (cachedMid != null && cachedMid.trim().length() >= 40) {
                     return cachedEvent;
                  }
               }
            }
         }
      }

      return new LogEvent();
   }

   /**
    * The click, close, exposure and leave-application callbacks only log under the same tag.
    */
   @Override
   public void onADClicked() {
      AndroidLogger.logTagged("zjx_cn_yLH", "bannerAD : onADClicked");
   }

   @Override
   public void onADClosed() {
      AndroidLogger.logTagged("zjx_cn_yLH", "bannerAD : onADClosed");
   }

   @Override
   public void onADExposure() {
      AndroidLogger.logTagged("zjx_cn_yLH", "bannerAD : onADExposure");
   }

   @Override
   public void onADLeftApplication() {
      AndroidLogger.logTagged("zjx_cn_yLH", "bannerAD : onADLeftApplication");
   }

   /**
    * Detaches the banner view from its current parent before adding it elsewhere, because a View
    * can have only one parent and addView would throw otherwise. The container is cleared first so
    * that only this banner remains.
    */
   @Override
   public void onADReceive() {
      BannerAdHolder adHolder = (BannerAdHolder)this.context;
      AdListener listener = (AdListener)this.providers;
      ViewParent parent = adHolder.view != null ? adHolder.view.getParent() : null;
      ViewGroup adContainer = parent instanceof ViewGroup ? (ViewGroup) parent : null;
      if (adContainer != null) {
         adContainer.removeView(adHolder.view);
      }

      // -1 is MATCH_PARENT in both directions, and all four edges are constrained to the parent
      // (id 0), so the banner fills the container.
      ConstraintLayout.LayoutParams configParams = new ConstraintLayout.LayoutParams(-1, -1);
      configParams.topToTop = 0;
      configParams.bottomToBottom = 0;
      configParams.startToStart = 0;
      configParams.endToEnd = 0;
      UnifiedBannerView bannerView = adHolder.view;
      if (bannerView != null) {
         bannerView.setBackgroundResource(ColorResources.feed_back_font_bg_color);
         AdBannerViewHolder viewHolder = listener.holder;
         viewHolder.getBinding().container.removeAllViews();
         viewHolder.getBinding().container.addView(bannerView, configParams);
      }

      // A win notification carrying the eCPM as expectCostPrice is sent only when the banner
      // reports a positive eCPM.
      if (bannerView != null && bannerView.getECPM() > 0) {
         Map<String,Object> priceInfo = MapsKt.mapOf(new Pair<>("expectCostPrice", bannerView.getECPM()));
         bannerView.sendWinNotification(priceInfo);
      }

   }

   @Override
   public void onNoAD(AdError error) {
      Intrinsics.checkNotNullParameter(error, "p0");
      AndroidLogger.logTagged("zjx_cn_yLH", "bannerAD : onNoAD msg = " + error.getErrorMsg() + " code = " + error.getErrorCode());
   }
}
