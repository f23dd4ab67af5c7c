package photo.video.app.backup.restore.editor.mixer;

import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowContextImpl;

/**
 * Stands in for Android's activity manager on receiver registration: like a phone, it ignores a
 * second registration of the same receiver with a filter of the same actions, where Robolectric
 * would keep both and deliver each broadcast twice.
 */
public final class ReceiverShadows {
    @Implements(className = "android.app.ContextImpl", isInAndroidSdk = false)
    public static class OnceRegisteredContext extends ShadowContextImpl {
        @Implementation
        @Override
        protected Intent registerReceiver(BroadcastReceiver receiver, IntentFilter filter) {
            for (ShadowApplication.Wrapper known : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
                if (known.getBroadcastReceiver() == receiver && sameActions(known.getIntentFilter(), filter)) {
                    return null;
                }
            }
            return super.registerReceiver(receiver, filter);
        }

        private static boolean sameActions(IntentFilter known, IntentFilter filter) {
            if (known.countActions() != filter.countActions()) {
                return false;
            }
            for (int i = 0; i < filter.countActions(); i++) {
                if (!known.hasAction(filter.getAction(i))) {
                    return false;
                }
            }
            return true;
        }
    }
}
