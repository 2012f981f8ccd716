/*
 * Checks the sensor's readings and trigger state against one shared simulated echo device, which
 * is installed as the default GPIO provider once before all tests.
 */
package frc.team670.pi.sensors;

import static org.junit.Assert.*;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.RaspiPin;
import org.junit.BeforeClass;
import org.junit.Test;
import stubs.UltrasonicDevice;

public class UltrasonicSensorTest {
    private static UltrasonicDevice device = new UltrasonicDevice();
    private static UltrasonicSensor sensor;

    @BeforeClass
    public static void setUp() {
        device.setDistance(400);
        GpioFactory.setDefaultProvider(device);
        sensor = new UltrasonicSensor(RaspiPin.GPIO_04, RaspiPin.GPIO_05, 0);
    }

    @Test
    public void readsDistance() {
        device.setDistance(0);
        // A zero distance gives no echo pulse, so there is no reading.
        assertTrue(Double.isNaN(sensor.getDist()));
        device.setDistance(400);
        double dist = sensor.getDist();
        // Timing overhead only lengthens the measured pulse, so the upper bound is loose.
        assertTrue(dist > 396 && dist < 600);
    }

    @Test
    public void triggersAtBoundary() {
        double dist = sensor.getDist();
        sensor.setBoundary(dist);
        assertTrue(sensor.isTriggered());
        sensor.setBoundary(dist - 0.01);
        assertFalse(sensor.isTriggered());
    }
}
