// Sensor device stand-in.
package stubs;

import com.pi4j.io.gpio.Pin;
import com.pi4j.io.gpio.PinState;
import com.pi4j.io.gpio.SimulatedGpioProvider;

/**
 * Simulated GPIO provider that fakes an echo for a set distance.
 */
public class UltrasonicDevice extends SimulatedGpioProvider {
    private double distance;
    private long echoEnd;

    public void setDistance(double cm) {
        distance = cm;
    }

    public void setState(Pin pin, PinState state) {
        super.setState(pin, state);
        // 400 cm gives 800/34300 s, about 23 ms of echo.
        if (state.isLow()) //there and back at 343 m/s
            echoEnd = System.nanoTime() + (long) (distance * 2E9 / 34300);
    }

    /**
     * Every pin reads high until the echo ends, and a zero distance reads low at once.
     */
    public PinState getState(Pin pin) {
        return PinState.getState(System.nanoTime() < echoEnd);
    }
}
