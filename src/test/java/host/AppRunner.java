package host;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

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
 * the main thread, as the app's view models expect) get Android's answer. The device's geocoder is
 * the host's ({@link HostGeocoder}).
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

  @Override
  protected Class<?>[] getExtraShadows(FrameworkMethod method) {
    List<Class<?>> shadows = new ArrayList<>(Arrays.asList(super.getExtraShadows(method)));
    shadows.add(HostGeocoder.class);
    return shadows.toArray(new Class<?>[0]);
  }

  /**
   * Each test is one run of the program; between two runs Android would end the process. Robolectric
   * keeps the classes (and their static state) for the next test, so what the app and its libraries
   * hold for the process's life is let go here: Koin's global context, WorkManager's instance,
   * FirebaseApp's instances and the app's preferences singleton (which keeps the first context).
   */
  @Override
  protected void afterTest(FrameworkMethod method, Method bootstrappedMethod) {
    super.afterTest(method, bootstrappedMethod);
    ClassLoader app = bootstrappedMethod.getDeclaringClass().getClassLoader();
    try {
      Class<?> koin = app.loadClass("org.koin.core.context.GlobalContext");
      koin.getMethod("stopKoin").invoke(koin.getField("INSTANCE").get(null));
      Class<?> workManager = app.loadClass("androidx.work.impl.WorkManagerImpl");
      clear(workManager, "sDefaultInstance");
      clear(workManager, "sDelegatedInstance");
      app.loadClass("com.google.firebase.FirebaseApp").getMethod("clearInstancesForTest").invoke(null);
      clear(app.loadClass("app.analytics.NetmedsPreferences"), "basePreference");
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException("could not end the run", e);
    }
  }

  private static void clear(Class<?> owner, String staticField) throws ReflectiveOperationException {
    Field field = owner.getDeclaredField(staticField);
    field.setAccessible(true);
    field.set(null, null);
  }
}
