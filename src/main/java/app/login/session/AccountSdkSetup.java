/*
 * Configures and starts the account SDK client once a context is supplied, and reacts to the SDK's
 * event codes by showing a toast or opening the login screen. onEvent must run first, because it
 * stores the context in the static field that init, getContext and the client builder all read.
 * Two static callbacks, eventHandler and appInfo, are built at class load and passed to the client
 * as its host and delegate. The oneKey flag is read from the singleton each time a login screen is
 * opened.
 */
package app.login.session;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;

import galbeBex.LoginActivity;
import kotlin.jvm.internal.Intrinsics;

import platform.core.base.ads.NoticeToast;
import platform.core.base.util.StringDecoder;
import platform.core.base.util.callback.InitListener;

import popup.env.info.AppContext;
import popup.sdk.client.core.Callback2;
import popup.sdk.client.core.callback.AdContainer;
import popup.sdk.client.core.callback.AdFormat;
import popup.sdk.client.core.callback.ResultListener;
import popup.sdk.client.core.callback.TokenCallback;
import popup.sdk.client.storage.ContextStore;

@SuppressLint("StaticFieldLeak")
public final class AccountSdkSetup {

   public static final AccountSdkSetup instance = new AccountSdkSetup();
   /**
    * Set only by onEvent; it stays null until then.
    */
   public static Context context;
   public static final AdFormat eventHandler;
   public static boolean oneKey;
   public static final AdContainer appInfo;

   public final Context getContext() {
      // Throws NullPointerException when called before onEvent has stored a context.
      Intrinsics.checkNotNull(context);
      return context;
   }

   public final boolean isOneKey() {
      return oneKey;
   }

   public final void setOneKey(boolean oneKey) {
      AccountSdkSetup.oneKey = oneKey;
   }

   /**
    * Both arguments are null-checked before the context is stored, so a null argument throws
    * before init runs.
    */
   public final void onEvent(final Context context2, final InitListener listener) {
      Intrinsics.checkNotNullParameter(context2, StringDecoder.decode(""));
      Intrinsics.checkNotNullParameter(listener, StringDecoder.decode(""));
      context = context2;
      this.init();
   }

   public final void init() {
      ContextStore.save(context, "");
      // Any exception thrown while the client is built or started is caught here and is not passed
      // back to the caller.
      try {
         ResultListener resultListener = new ResultListener() {
            @Override
            public void onResult(int code, Bundle extras) {

            }

         };
         // The builder gets appInfo and eventHandler from the static block; both are created at
         // class load, so they exist by the time init runs.
         Callback2.Builder client = Callback2.create(context);
         client.setDelegate(appInfo);
         client.setHost(eventHandler);
         client.setEnabled(true);
         client.setListener(resultListener);
         client.setToken(new TokenCallback() {
         });
         client.start();
      } catch (Exception ignored) {
      }
   }

   static {
      StringDecoder.decode("");
      eventHandler = new AdFormat() {

         @Override
         public void onEvent(Context context, int code, String extras) {
            Intrinsics.checkNotNullParameter(context, StringDecoder.decode(""));
            Intrinsics.checkNotNullParameter(extras, StringDecoder.decode(""));
            // Codes not listed here are ignored.
            switch (code) {
               case -4115:
               case -4114:
               case -4113:
               case -4116:
                  // The event's extras string is the toast text.
                  NoticeToast.show(context, extras);
                  break;
               // These codes open the phone login screen
               case 40005:
               case 40012:
               case 40602:
               case 40603:
                  // isOneKey() is read when the event arrives, so a setOneKey call made after init
                  // still applies.
                  LoginActivity.startActivity(
                          context,
                          instance.isOneKey(),
                          result -> {
                          });
                  break;
            }
         }
      };
      appInfo = new AdContainer() {

         @Override
         public String getAppId() {
            return StringDecoder.decode("");
         }

         @Override
         public String getChannelId() {
            // An exception from AppContext is printed and turned into a null channel.
            try {
               String channel = AppContext.getChannel();
               return channel;
            } catch (Exception e) {
               e.printStackTrace();
               return null;
            }
         }

         @Override
         public String getHost() {
            return StringDecoder.decode("");
         }

         @Override
         public int[] getSizes() {
            return new int[]{8, 15, 9, 11};
         }

         @Override
         public String getNonce() {
            return null;
         }

         @Override
         public Bundle getExtras() {
            return new Bundle();
         }

         @Override
         public boolean isEnabled() {
            return false;
         }

         @Override
         public String getName() {
            try {
               String versionName = AppContext.getVersionName();
               return versionName;
            } catch (Exception e) {
               return null;
            }
         }

         @Override
         public String getToken() {
            // Unlike getName, a null version name here throws from the Kotlin not-null check
            // instead of returning null.
            String token = AppContext.getVersionName();
            Intrinsics.checkNotNullExpressionValue(token, StringDecoder.decode(""));
            return token;
         }
      };
   }
}
