package host;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

/**
 * The README's start command: starts the program under Robolectric through its manifest, with the
 * stand-in backend up, optionally through a deep link ({@code -Dstart.link}), performs the steps of
 * {@code -Dstart.steps} (separated by {@code ;}), prints the screen after each and saves a PNG.
 */
@RunWith(AppRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartProgram {
  @Test
  public void run() throws Exception {
    Host host = new Host();
    host.printEachStart = true;
    host.launch(System.getProperty("start.link", ""));
    host.print("start");
    String steps = System.getProperty("start.steps", "");
    for (String step : steps.split(";")) {
      if (step.trim().isEmpty()) continue;
      host.step(step.trim());
      host.print(step.trim());
    }
    host.screenshot(new File("target/start.png"));
  }
}
