/*
 * Runs the Jetifier processor with its default configuration over a single mapping, rewriting the
 * file named by the first argument into the file named by the second.
 */
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.*;
import java.io.File;
import java.util.Collections;
public class Jetify {
  public static void main(String[] a) {
    Processor p = Processor.Companion.createProcessor3(ConfigParser.INSTANCE.loadDefaultConfig(), false, false, true, false, false, null);
    p.transform2(Collections.singleton(new FileMapping(new File(a[0]), new File(a[1]))), true, false);
  }
}
