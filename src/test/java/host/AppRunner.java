package host;

import java.lang.reflect.Method;

import org.junit.runners.model.FrameworkMethod;
import org.junit.runners.model.InitializationError;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.internal.AndroidSandbox;
import org.robolectric.internal.bytecode.Sandbox;

/**
 * Robolectric's runner, starting the app as Android does in one more respect: the content providers
 * of the manifest are installed before {@code Application.onCreate} (Android's bindApplication
 * order). Robolectric has that step ({@code AndroidTestEnvironment.setInstallContentProviders}) but
 * leaves it off by default; androidx.startup's InitializationProvider, which the manifest lists,
 * needs it. Libraries that ask which VM they run on (Retrofit: "Dalvik" delivers each callback on
 * the main thread, as the app's view models expect) get Android's answer.
 */
public class AppRunner extends RobolectricTestRunner {

  public AppRunner(Class<?> testClass) throws InitializationError {
    super(testClass);
  }

  @Override
  protected void beforeTest(Sandbox sandbox, FrameworkMethod method, Method bootstrappedMethod)
      throws Throwable {
    System.setProperty("java.vm.name", "Dalvik");
    Object environment = ((AndroidSandbox) sandbox).getTestEnvironment();
    environment.getClass().getMethod("setInstallContentProviders", boolean.class).invoke(environment, true);
    super.beforeTest(sandbox, method, bootstrappedMethod);
  }
}
