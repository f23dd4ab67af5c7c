/*
 * Robolectric shadow classes for tabbed activities. ParentActivity answers getParent from the
 * framework's own mParent field, so a child activity started inside a tab reports its host. The
 * ActivityGroup and TabActivity shadows extend ParentActivity and add nothing else, and the
 * TabHost and TabSpec shadows declare no implementations, so the framework's own tab code runs.
 * NoSandboxAuthority makes every intent count as a plain activity intent.
 */
package photo.video.app.backup.restore.editor.mixer;

import android.app.Activity;
import android.app.ActivityGroup;
import android.app.TabActivity;
import android.app.sdksandbox.sandboxactivity.SdkSandboxActivityAuthority;
import android.content.Context;
import android.content.Intent;
import android.widget.TabHost;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowViewGroup;
import org.robolectric.util.ReflectionHelpers;

/**
 * Plain shadows in place of Robolectric's fake TabActivity, ActivityGroup and TabHost, so that the
 * real LocalActivityManager runs a tab's child activity.
 */
public final class TabShadows {
    @Implements(Activity.class)
    public static class ParentActivity extends ShadowActivity {
        @RealObject
        Activity real;

        @Implementation
        @Override
        protected Activity getParent() {
            // mParent is set by Activity.attach for an embedded child activity and is null for a
            // top-level one.
            return ReflectionHelpers.getField(real, "mParent");
        }
    }

    @Implements(ActivityGroup.class)
    public static class PlainActivityGroup extends ParentActivity {
    }

    @Implements(TabActivity.class)
    public static class PlainTabActivity extends PlainActivityGroup {
    }

    @Implements(TabHost.class)
    public static class PlainTabHost extends ShadowViewGroup {
    }

    /**
     * An empty shadow, so TabSpec runs its real code.
     */
    @Implements(TabHost.TabSpec.class)
    public static class PlainTabSpec {
    }

    /** SDK 35 would otherwise ask an IPackageManager method that Robolectric lacks. */
    @Implements(value = SdkSandboxActivityAuthority.class, isInAndroidSdk = false)
    public static class NoSandboxAuthority {
        @Implementation
        protected static boolean isSdkSandboxActivityIntent(Context context, Intent intent) {
            // Always false, so no intent is routed as an SDK sandbox activity.
            return false;
        }
    }
}
