// Robolectric host: registers the ARouter class-listing shadow and resets ARouter's static state after each test.
package host;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.internal.ClassTracker;
import org.robolectric.internal.ShadowProvider;

import java.util.Collection;
import java.util.Collections;
import java.util.Map;

public class HostShadowProvider implements ShadowProvider {

    @Override
    public void reset(ClassTracker classTracker) {
        // ARouter's destroy only resets its state in debug mode, so openDebug must come first.
        ARouter.openDebug();
        ARouter.getInstance().destroy();
    }

    @Override
    public String[] getProvidedPackageNames() {
        return new String[]{"com.alibaba.android.arouter.utils"};
    }

    @Override
    public Collection<Map.Entry<String, String>> getShadows() {
        return Collections.singletonMap("com.alibaba.android.arouter.utils.ClassUtils", ShadowClassUtils.class.getName()).entrySet();
    }
}
