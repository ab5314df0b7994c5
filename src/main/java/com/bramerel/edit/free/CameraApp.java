/*
 * Sets up the app process: it keeps the single Application as a static context, then registers
 * lifecycle tracking, push, account, routing, equity and payment handlers in a fixed order.
 */
package com.bramerel.edit.free;

import android.app.Application;
import android.content.Context;

import app.main.Provider.routing.core.AppNavigator;
import app.util.core.core.ActivityHolder;
import platform.core.base.util.callback.InitListener;

public final class CameraApp extends Application {
    public static final Companion Companion = new Companion();
    /**
     * Null until onCreate runs; both getGlobalContext and the Companion return it.
     */
    private static CameraApp instance;

    public static Context getGlobalContext() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so any code below that calls getGlobalContext gets this object rather than
        // null.
        instance = this;
        registerActivityLifecycleCallbacks(ActivityHolder.INSTANCE);
        app.ads.Callback2.Callback2.core.PushRegistry.setListener(new app.ads.Callback2.Callback2.core.PushMessageHandler());
        app.core.json.container.codec.AccountModuleSetup.INSTANCE.load();
        app.login.session.AccountSdkSetup.instance.onEvent(this, new InitListener() {
        });
        app.main.Provider.util.router.Router.instance.setNavigator(new AppNavigator(this));
        app.codec.json.EquityManager.INSTANCE.loadFromStorage();
        app.codec.json.EquityManager.INSTANCE.registerObserver();
        app.feature.core.iap.action.WebActions.instance.registerHandlers();
        // Binds the PAY action to the pay method of a single VipPurchaseCallbacks that holds this
        // application.
        app.bridge.core.ActionDispatcher.registry.jsonGoods().register()
                .addHandler(app.resource.handle.VipPurchaseCallbacks.PAY, new app.resource.handle.VipPurchaseCallbacks(this)::pay);
    }

    public static final class Companion {
        public CameraApp instance() {
            return instance;
        }

        public Context getContext() {
            return instance;
        }
    }
}
