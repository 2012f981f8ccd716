/*
 * Command-line run of the sensor against the simulated echo device, where the first argument sets
 * the echo distance in centimetres.
 */
package frc.team670.pi.sensors;

import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.RaspiPin;
import stubs.UltrasonicDevice;

public class UltrasonicSensorExample {
    public static void main(String[] args) {
        UltrasonicDevice device = new UltrasonicDevice();
        device.setDistance(Double.parseDouble(args[0]));
        GpioFactory.setDefaultProvider(device);
        // The second argument goes to the constructor's third parameter.
        UltrasonicSensor sensor = new UltrasonicSensor(RaspiPin.GPIO_04, RaspiPin.GPIO_05, Integer.parseInt(args[1]));
        System.out.printf("%.1f cm, triggered: %b%n", sensor.getDist(), sensor.isTriggered());
    }
}
