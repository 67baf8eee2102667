package authenticator.app.multi.factor.twofa.authentic;

import android.os.Environment;
import androidx.core.content.FileProvider;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowEnvironment;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class PwdScratchTest {
    @Test
    public void t() throws Exception {
        File storage = Files.createTempDirectory("pwd-storage").toFile();
        ShadowEnvironment.setExternalStorageDirectory(storage.toPath());
        ShadowEnvironment.setExternalStoragePublicDirectory(storage.toPath());
        System.out.println("EXT " + Environment.getExternalStorageDirectory() + " PUB " + Environment.getExternalStoragePublicDirectory("Documents"));
        File f = new File(Environment.getExternalStoragePublicDirectory("Documents"), "PasswordGenerator/ExportedPassword/x.xls");
        f.getParentFile().mkdirs(); f.createNewFile();
        try {
            System.out.println("URI " + FileProvider.getUriForFile(RuntimeEnvironment.getApplication(), "authenticator.app.multi.factor.twofa.authentic.pwdExport.provider", f));
        } catch (Exception e) { e.printStackTrace(System.out); }
        System.out.println("PI " + RuntimeEnvironment.getApplication().getPackageManager().resolveContentProvider("authenticator.app.multi.factor.twofa.authentic.pwdExport.provider", 128));
    }
}
