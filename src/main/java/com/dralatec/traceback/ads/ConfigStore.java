package com.dralatec.traceback.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dralatec.traceback.SafeRunnable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Contains shared settings
 */
public abstract class ConfigStore extends BaseSettings {
   private static ConfigStore instance = null;

   public static synchronized ConfigStore getInstance() {
      if ((instance == null)) {
         instance = new DefaultConfigStore();
      }
      return instance;
   }

   private ConfigStore() {
   }

   public abstract void initialize(Context context, DataLoader network, EncodedText encoded, boolean test_mode);

   public abstract void release();

   public abstract void enqueue(ActionListener action);

   public abstract void addDeferred(ActionListener action);

   public abstract void recordEvent(ReportUploader event);

   public abstract void setCurrentTask(ActionListener action);

   public abstract boolean isReady();

   public abstract void fetchConfig(Context context, TraceSettings config);

   public abstract boolean isUploadEnabled();

   public abstract double getSampleRate();

   public abstract boolean isTestMode();

   public abstract int getBatchSize();

   public abstract int getMaxQueueSize();

   public abstract boolean isAutoSync();

   public abstract int getExpireMillis();

   public abstract Map<String, MatchRule> getProviders();

   public abstract boolean isProviderValid(String name, String network);

   public abstract String getApiKey();

   public abstract HookConfig getScheduler();

   public abstract SessionConfig getConfig();

   public abstract RequestQueue getRequests();

   public abstract String getKeyPrefix();

   public abstract JSONObject getAgentInfo();

   static final class DefaultConfigStore extends ConfigStore {
      private final String prefsName = decode(0, (char) 6901, 3).intern();
      KeevaStore prefs;
      private DataLoader network;
      private EncodedText encoder;
      private boolean ready;
      private boolean debug;
      private ActionListener currentTask;
      private HookConfig scheduler;
      private SessionConfig storage;
      private RequestQueue requests;
      private List<ActionListener> activeTasks;
      private List<ActionListener> deferredTasks;
      Handler handler;
      static int rotation = 1, rotationNext;
      private static long salt = 3999970951105990979L;
      private static char[] decodeTable = {};
      private final boolean enabled = true;
      private final int cacheExpiryMillis = (int) TimeUnit.HOURS.toMillis(24L);
      private final int timeoutMillis = (int) TimeUnit.SECONDS.toMillis(5L);
      private final int refreshMillis = (int) TimeUnit.HOURS.toMillis(12L);
      private final double sampleRate = 5.0;
      private final boolean verbose = false;
      private static final String KEY_PREFIX = "key_prefix";
      private static final String AGENT_INFO = "agent_info";

      public DefaultConfigStore() {
         super();
      }

      @Override
      public final void initialize(Context context, DataLoader loader, EncodedText encoder, boolean test_mode) {
         prefs = new KeevaStore(context, decode(3, '\u0000', 28).intern(), decode(31, '\u0000', 20).intern());
         network = loader;
         ready = false;
         debug = test_mode;
         this.encoder = encoder;
         handler = new Handler(Looper.getMainLooper());
         Metrics metrics = new Metrics();
         scheduler = new HookConfig(metrics);
         storage = new SessionConfig(metrics);
         requests = new RequestQueue(metrics);
         JSONObject config = loadCachedConfig();
         applyConfig(config);
         this.setMetrics(metrics);
         activeTasks = new ArrayList<>();
         deferredTasks = new ArrayList<>();
         int __cov_counter__ = rotationNext + 3;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            return;
         }
         ((DefaultConfigStore) null).superHashCode();
      }

      @Override
      public final HookConfig getScheduler() {
         int __cov_counter__ = rotationNext + 3;
         rotation = __cov_counter__ % 128;
         HookConfig result = scheduler;
         if (__cov_counter__ % 2 == 0) {
            int trap = 35 / 0;
         }
         __cov_counter__ = rotation + 111;
         rotationNext = __cov_counter__ % 128;
         return result;
      }

      @Override
      public final SessionConfig getConfig() {
         int __cov_counter__ = rotation + 21;
         rotationNext = __cov_counter__ % 128;
         SessionConfig result = storage;
         if (__cov_counter__ % 2 != 0) {
            ((DefaultConfigStore) null).superHashCode();
         }
         return result;
      }

      @Override
      public final RequestQueue getRequests() {
         int __cov_counter__ = rotationNext + 111;
         rotation = __cov_counter__ % 128;
         RequestQueue result = requests;
         if (__cov_counter__ % 2 == 0) {
            int trap = 58 / 0;
         }
         return result;
      }

      @Override
      public final boolean isTestMode() {
         int __cov_counter__ = rotation + 37;
         rotationNext = __cov_counter__ % 128;
         boolean result = debug;
         __cov_counter__ = rotationNext + 73;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int trap = 23 / 0;
         }
         return result;
      }

      @Override
      public final synchronized void release() {
         handler.removeCallbacksAndMessages(null);
         handler = null;
         MainThreadHelper.runOnMainThread(
                 new SafeRunnable() {
                    @Override
                    public void safeRun() {
                       activeTasks.clear();
                       deferredTasks.clear();
                       currentTask = null;
                    }
                 });
         int __cov_counter__ = rotationNext + 107;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int length = ((Object[]) null).length;
         }
      }

      @Override
      public final synchronized void applyConfig(JSONObject config) {
         int __cov_counter__ = rotationNext + 59;
         rotation = __cov_counter__ % 128;
         super.applyConfig(config);
         scheduler.applyConfig(config);
         storage.applyConfig(config);
         requests.applyConfig(config);
         __cov_counter__ = rotation + 29;
         rotationNext = __cov_counter__ % 128;
      }

      public final synchronized void setReady(boolean ready) {
         int __cov_counter__ = rotationNext + 123;
         rotation = __cov_counter__ % 128;
         this.ready = ready;
         if (__cov_counter__ % 2 == 0) {
            ((DefaultConfigStore) null).superHashCode();
         }
      }

      @Override
      public final synchronized boolean isReady() {
         int __cov_counter__ = rotationNext + 11;
         rotation = __cov_counter__ % 128;
         boolean result = ready;
         __cov_counter__ = rotationNext + 75;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int length = ((Object[]) null).length;
         }
         return result;
      }

      @Override
      public final void recordEvent(ReportUploader event) {
         int __cov_counter__ = rotation + 123;
         rotationNext = __cov_counter__ % 128;
         getMetrics().record(event);
         __cov_counter__ = rotation + 15;
         rotationNext = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            ((DefaultConfigStore) null).superHashCode();
         }
      }

      private JSONObject loadCachedConfig() {
         int __cov_counter__ = rotation + 123;
         rotationNext = __cov_counter__ % 128;
         String settings = (__cov_counter__ % 2 != 0) ? (prefs.getNonEncryptedValue(decode(87,
                 '\u0000',
                 70).intern())) : (prefs.getNonEncryptedValue(decode(51,
                 '\u0000',
                 13).intern()));
         if (settings != null) {
            try {
               JSONObject cached = new JSONObject(settings);
               __cov_counter__ = rotationNext + 59;
               rotation = __cov_counter__ % 128;
               if (__cov_counter__ % 2 == 0) {
                  int trap = 68 / 0;
               }
               return cached;
            } catch (JSONException ignored) {
               // unparsable cached settings fall back to an empty config
            }
         }
         return new JSONObject();
      }

      @Override
      public final void fetchConfig(final Context context, final TraceSettings params) {
         this.setReady(false);
         JSONObject config = new JSONObject();
         try {
            DeviceInfoCollector info = new DeviceInfoCollector(context, params);
            config = info.collectDeviceInfo(new JSONObject(),
                    params.getSource(),
                    true,
                    false);
         } catch (JSONException e) {
            LogUtil.errorWithoutChecks(decode(64, '\u0000', 12).intern(),
                    decode(76,
                            '\u0000',
                            25).intern(),
                    e);
         }
         network.fetch(encoder.wrap(decode(101, '\u0000', 6).intern()),
                 config,
                 new BatchCallback2() {
                    private static int sCounter = 1;
                    private static long sSalt = 8606135002980591201L;
                    private static int sIndex;

                    @Override
                    public void onResponse(HttpResponse response) {
                       int __cov_counter__ = sIndex + 13;
                       sCounter = __cov_counter__ % 128;
                       try {
                          int s = response.getStatusCode();
                          String body = response.getBody();
                          if (s < 200) {
                             this.onFailure(response, body);
                             return;
                          }
                          __cov_counter__ = sIndex + 111;
                          sCounter = __cov_counter__ % 128;
                          if (s > 299) {
                             this.onFailure(response, body);
                             return;
                          }
                          JSONObject consent = response.getJson();
                          if (consent.optBoolean(decode("").intern())) {
                             __cov_counter__ = sIndex + 105;
                             sCounter = __cov_counter__ % 128;
                             if (__cov_counter__ % 2 == 0) {
                                TracebackManager.getInstance().setPendingConsent(false);
                             } else {
                                TracebackManager.getInstance().setPendingConsent(true);
                             }
                          }
                          LogUtil.debugWithValue(decode("").intern(), decode("").intern(), consent);
                          JSONObject settings = JsonHelper.copyStripped(consent);
                          settings.remove(decode("").intern());
                          prefs.putKeyWithTimestampAsync(decode("").intern(), settings.toString());
                          consent.put(decode("").intern(), ReflectLock.getCalendarTimeMillis());
                          consent.put(decode("").intern(), ReflectLock.getElapsedRealtime());
                          applyResponseTime(consent, response.getTimestamp());
                          applyConfig(consent);
                       } catch (Exception e) {
                          ErrorLogger2.logWithTrace(decode("").intern(),
                                  decode("").intern(),
                                  e);
                       }
                       flushPending();
                       this.retryLater(getRefreshMillis());
                    }

                    @Override
                    public void onFailure(HttpResponse response, String body) {
                       int __cov_counter__ = sCounter + 41;
                       sIndex = __cov_counter__ % 128;
                       int status = (response != null) ? (response.getStatusCode()) : (-1);
                       StringBuilder res = new StringBuilder();
                       res.append(decode("").intern());
                       res.append(status);
                       LogUtil.debug(decode("").intern(),
                               res.toString());
                       if ((status != 403 ? (1) : (0)) == 1) {
                          this.retryLater(getTimeoutMillis());
                       }
                       __cov_counter__ = sCounter + 1;
                       sIndex = __cov_counter__ % 128;
                    }

                    private void retryLater(final int timeout) {
                       synchronized (DefaultConfigStore.this) {
                          if (handler != null) {
                             MainThreadHelper.postInBackgroundDelayed(
                                     new ActionListener() {
                                        @Override
                                        public void execute() {
                                           fetchConfig(context, params);
                                        }
                                     },
                                     timeout);
                          }
                       }
                    }

                    private static String decode(String text) {
                       int __cov_counter__ = sIndex + 21;
                       sCounter = __cov_counter__ % 128;
                       if (__cov_counter__ % 2 == 0) {
                          int trap = 7 / 0;
                       }
                       char[] chars = null;
                       if (text != null) {
                          __cov_counter__ = sIndex + 121;
                          sCounter = __cov_counter__ % 128;
                          chars = text.toCharArray();
                       }
                       chars = CharShuffler.shuffle(sSalt,
                               chars);
                       for (int i = 4; i < chars.length; ++i) {
                          __cov_counter__ = sIndex + 35;
                          sCounter = __cov_counter__ % 128;
                          chars[i] = ((char) ((int) (chars[i] ^ chars[(i % 4)] ^ (sSalt * ((i - 4))))));
                       }
                       String result = new String(chars, 4, chars.length - 4);
                       __cov_counter__ = sIndex + 111;
                       sCounter = __cov_counter__ % 128;
                       if (__cov_counter__ % 2 == 0) {
                          int length = ((Object[]) null).length;
                       }
                       return result;
                    }
                 });
         int __cov_counter__ = rotationNext + 31;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int trap = 80 / 0;
         }
      }

      final synchronized void flushPending() {
         int __cov_counter__ = rotation + 55;
         rotationNext = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            int length = ((Object[]) null).length;
         }
         if (handler == null) {
            return;
         }
         handler.post(
                 new SafeRunnable() {
                    @Override
                    public void safeRun() {
                       setReady(true);
                       if (currentTask != null) {
                          currentTask.execute();
                       }
                       for (ActionListener action : new ArrayList<>(activeTasks)) {
                          action.execute();
                       }
                       activeTasks.clear();
                       for (ActionListener action : new ArrayList<>(deferredTasks)) {
                          action.execute();
                       }
                    }
                 });
         __cov_counter__ = rotationNext + 45;
         rotation = __cov_counter__ % 128;
      }

      @Override
      public final void addDeferred(final ActionListener action) {
         int __cov_counter__ = rotation + 125;
         rotationNext = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            ((DefaultConfigStore) null).superHashCode();
         }
         if (handler == null) {
            return;
         }
         handler.post(
                 new SafeRunnable() {
                    @Override
                    public void safeRun() {
                       deferredTasks.add(action);
                       if (isReady()) {
                          action.execute();
                       }
                    }
                 });
         __cov_counter__ = rotation + 85;
         rotationNext = __cov_counter__ % 128;
      }

      @Override
      public final void enqueue(final ActionListener action) {
         int __cov_counter__ = rotationNext + 49;
         rotation = __cov_counter__ % 128;
         Handler mainHandler = handler;
         if (mainHandler != null) {
            mainHandler.post(
                    new SafeRunnable() {
                       @Override
                       public void safeRun() {
                          if (isReady()) {
                             action.execute();
                          } else {
                             activeTasks.add(action);
                          }
                       }
                    });
         }
         __cov_counter__ = rotation + 91;
         rotationNext = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            int trap = 37 / 0;
         }
      }

      @Override
      public final void setCurrentTask(final ActionListener action) {
         int __cov_counter__ = rotation + 25;
         rotationNext = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            ((DefaultConfigStore) null).superHashCode();
         }
         if (handler == null) {
            return;
         }
         handler.post(
                 new SafeRunnable() {
                    @Override
                    public void safeRun() {
                       currentTask = action;
                       if (isReady()) {
                          action.execute();
                       }
                    }
                 });
         __cov_counter__ = rotation + 51;
         rotationNext = __cov_counter__ % 128;
      }

      @Override
      public final boolean isUploadEnabled() {
         int __cov_counter__ = rotation + 19;
         rotationNext = __cov_counter__ % 128;
         boolean enabledFlag = getSettings().optBoolean(decode(107, '\u503d', 3).intern(), false);
         __cov_counter__ = rotation + 109;
         rotationNext = __cov_counter__ % 128;
         if (__cov_counter__ % 2 != 0) {
            int length = ((Object[]) null).length;
         }
         return enabledFlag;
      }

      @Override
      public final double getSampleRate() {
         int __cov_counter__ = rotationNext + 57;
         rotation = __cov_counter__ % 128;
         double rate = getSettings().optDouble(decode(110, '\u9563', 3).intern(), sampleRate);
         __cov_counter__ = rotationNext + 87;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int length = ((Object[]) null).length;
         }
         return rate;
      }

      @Override
      public final int getBatchSize() {
         int batchSize = 500;
         Metrics metrics = getMetrics();
         if (metrics != null) {
            int __cov_counter__ = rotation + 11;
            rotationNext = __cov_counter__ % 128;
            batchSize = metrics.getBatchSize();
            if (__cov_counter__ % 2 != 0) {
               ((DefaultConfigStore) null).superHashCode();
            }
         }
         int __cov_counter__ = rotationNext + 81;
         rotation = __cov_counter__ % 128;
         return batchSize;
      }

      @Override
      public final int getMaxQueueSize() {
         int __cov_counter__ = rotationNext + 121;
         rotation = __cov_counter__ % 128;
         int maxQueueSize = 10000;
         Metrics metrics = getMetrics();
         if (metrics != null) {
            __cov_counter__ = rotation + 65;
            rotationNext = __cov_counter__ % 128;
            maxQueueSize = metrics.getMaxQueueSize();
            if (__cov_counter__ % 2 != 0) {
               ((DefaultConfigStore) null).superHashCode();
            }
         }
         __cov_counter__ = rotationNext + 111;
         rotation = __cov_counter__ % 128;
         return maxQueueSize;
      }

      @Override
      public final boolean isAutoSync() {
         int __cov_counter__ = rotationNext + 119;
         rotation = __cov_counter__ % 128;
         boolean autoSync = getSettings().optBoolean(decode(113, '\ue153', 3).intern(), true);
         __cov_counter__ = rotationNext + 25;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int length = ((Object[]) null).length;
         }
         return autoSync;
      }

      @Override
      public final int getExpireMillis() {
         int __cov_counter__ = rotationNext + 95;
         rotation = __cov_counter__ % 128;
         JSONObject settings = getSettings();
         String key = (__cov_counter__ % 2 != 0) ? (decode(116,
                 '\u0000',
                 3)) : (decode(60,
                 '\u0000',
                 2));
         return settings.optInt(key.intern(),
                 cacheExpiryMillis);
      }

      public final int getTimeoutMillis() {
         int __cov_counter__ = rotation + 25;
         rotationNext = __cov_counter__ % 128;
         return (((__cov_counter__ % 2 != 0)) ? (getSettings().optInt(decode(84,
                 '\u0000',
                 4).intern(),
                 timeoutMillis)) : (getSettings().optInt(decode(119,
                 '\u0000',
                 3).intern(),
                 timeoutMillis)));
      }

      public final int getRefreshMillis() {
         int __cov_counter__ = rotationNext + 29;
         rotation = __cov_counter__ % 128;
         int refresh = (((__cov_counter__ % 2 == 0)) ? (getSettings().optInt(decode(8,
                 '\u0000',
                 4).intern(),
                 refreshMillis)) : (getSettings().optInt(decode(122,
                 '\u0000',
                 3).intern(),
                 refreshMillis)));
         __cov_counter__ = rotationNext + 41;
         rotation = __cov_counter__ % 128;
         return refresh;
      }

      @Override
      public final Map<String, MatchRule> getProviders() {
         Map providerMap = new HashMap<>();
         try {
            String providers = getSettings().optString(decode(125, '\u0000', 3).intern());
            if (!TextUtils.isEmpty(providers)) {
               providerMap = JsonHelper.toMap(new JSONObject(providers),
                       new JsonHelper.KeyValueMapper() {
                          @Override
                          public Object valueFor(JSONObject value, String key) {
                             return new MatchRule(value.optJSONObject(key));
                          }
                       });
               int __cov_counter__ = rotationNext + 13;
               rotation = __cov_counter__ % 128;
            }
         } catch (JSONException e) {
            ErrorLogger2.logBasic(decode(64, '\u0000', 12).intern(),
                    decode(128, '\ud1b9', 31).intern(),
                    e);
         }
         int __cov_counter__ = rotation + 75;
         rotationNext = __cov_counter__ % 128;
         return providerMap;
      }

      @Override
      public final boolean isProviderValid(String bundle, String filter) {
         if (bundle == null) {
            return true;
         }
         int __cov_counter__ = rotation + 91;
         rotationNext = __cov_counter__ % 128;
         MatchRule rule = getProviders().get(bundle);
         if (__cov_counter__ % 2 != 0) {
            int trap = 56 / 0;
         }
         if (rule == null) {
            return true;
         }
         __cov_counter__ = rotationNext + 79;
         rotation = __cov_counter__ % 128;
         return !rule.matches(filter);
      }

      @Override
      public final String getApiKey() {
         int __cov_counter__ = rotation + 13;
         rotationNext = __cov_counter__ % 128;
         return getSettings().optString(decode(0, '\u1b75', 3).intern());
      }

      @Override
      public final String getKeyPrefix() {
         return getSettings().optString(KEY_PREFIX);
      }

      @Override
      public final JSONObject getAgentInfo() {
         return getSettings().optJSONObject(AGENT_INFO);
      }

      static void applyResponseTime(JSONObject config, long elapsed) {
         if (config.has(decode(159, '\u0000', 3).intern())) {
            int __cov_counter__ = rotationNext + 89;
            rotation = __cov_counter__ % 128;
            try {
               if (__cov_counter__ % 2 == 0) {
                  String key = decode(14381, '\u0000', 5).intern();
                  long value = config.optLong(decode(30200, '\u0000', 2).intern());
                  config.put(key, elapsed % 2L | value);
               } else {
                  config.put(decode(159, '\u0000', 3).intern(),
                          config.optLong(decode(159, '\u0000', 3).intern()) + elapsed / 2L);
               }
               __cov_counter__ = rotation + 101;
               rotationNext = __cov_counter__ % 128;
               return;
            } catch (JSONException ignored) {
               // the value stays as received
            }
         }
         int __cov_counter__ = rotationNext + 59;
         rotation = __cov_counter__ % 128;
         if (__cov_counter__ % 2 == 0) {
            int trap = 79 / 0;
         }
      }

      static String decode(int offset, char secret, int chars) {
         char[] buf = new char[chars];
         int __cov_counter__ = rotation + 105;
         rotationNext = __cov_counter__ % 128;
         for (int c = 0; ((c < chars) ? (0) : (1)) == 0; ++c) {
            __cov_counter__ = rotation + 61;
            rotationNext = __cov_counter__ % 128;
            buf[(c)] = ((char) ((decodeTable[(offset + c)] ^ (c * salt) ^ secret)));
         }
         return new String(buf);
      }

      private int superHashCode() {
         return super.hashCode();
      }
   }
}
