/*
 * Checks, against the manifest Robolectric loads, that the launcher activity, the application
 * class, the boot and alarm receivers and the provider are declared under the expected class
 * names. APP is the package prefix, so each expected name is APP plus a relative name, e.g. APP +
 * "BissmillahAct".
 */
package zendenex.asaloun.quranvideoediting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.app.MyApp;

@RunWith(RobolectricTestRunner.class)
public class ManifestTest {
    private static final String APP = "zendenex.asaloun.quranvideoediting.islamicdesing.arabicfont.";
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void launcherIntentOpensTheSplashInTheApp() {
        // getLaunchIntentForPackage gives null when no activity carries the launcher filter, hence
        // the null check first.
        Intent launcher = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertNotNull(launcher);
        assertEquals(APP + "BissmillahAct", launcher.getComponent().getClassName());
        // The Robolectric application is built from the manifest's application entry, so this
        // checks that entry names MyApp.
        assertTrue(context instanceof MyApp);
    }

    @Test
    public void receiversAndProviderResolve() throws Exception {
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo> boot = pm.queryBroadcastReceivers(new Intent(Intent.ACTION_BOOT_COMPLETED), 0);
        // Exactly one receiver may answer BOOT_COMPLETED; a second one declared for it fails here.
        assertEquals(1, boot.size());
        assertEquals(APP + "broadcast.BootReceiver", boot.get(0).activityInfo.name);
        // getReceiverInfo throws NameNotFoundException for an undeclared component, which is why
        // the method declares throws Exception.
        assertNotNull(pm.getReceiverInfo(new ComponentName(context, APP + "broadcast.AlarmReceiver"), 0));
        assertNotNull(pm.getReceiverInfo(new ComponentName(context, APP + "broadcast.AlarmCompetitionReceiver"), 0));
        // The provider is looked up with the package name as its authority, the same authority
        // MyProviderTest passes to getUriForFile.
        ProviderInfo provider = pm.resolveContentProvider(context.getPackageName(), 0);
        assertEquals(MyProvider.class.getName(), provider.name);
    }
}
