package galbeBex;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import app.banner.BannerFragment;

public final class MainActivity extends FragmentActivity {
    public static final Companion Companion = new Companion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new BannerFragment())
                    .commit();
        }
    }

    public static final class Companion {
        public static void start$default(Companion companion, Context context, boolean clearTop, int mask, Object marker) {
            companion.start(context, (mask & 2) == 0 && clearTop);
        }

        public void start(Context context, boolean clearTop) {
            Intent intent = new Intent(context, MainActivity.class);
            if (clearTop) {
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
            context.startActivity(intent);
        }
    }
}
