package frc.team670.pi.sensors;

import com.pi4j.io.gpio.GpioController;
import com.pi4j.io.gpio.GpioFactory;
import com.pi4j.io.gpio.GpioPinDigitalInput;
import com.pi4j.io.gpio.GpioPinDigitalOutput;
import com.pi4j.io.gpio.Pin;

public class UltrasonicSensor extends Thread {
    private GpioPinDigitalInput echo;
    private GpioPinDigitalOutput trig;
    private final GpioController gpio= GpioFactory.getInstance();
    private volatile double boundary, lastRead;

    public UltrasonicSensor(Pin trig, Pin echo, int boundary) {
        this.trig = gpio.provisionDigitalOutputPin(trig);
        this.trig.setShutdownOptions(true);
        this.echo = gpio.provisionDigitalInputPin(echo);
        this.echo.setShutdownOptions(true);
        this.boundary = boundary;
        lastRead = 0;
    }

    public void run() { //uses ultrasonic sensor
        try {
            this.trig.high();
            // Holds trig high for 10,000 ns, a 10 µs trigger pulse.
            Thread.sleep(0, 10000); //pulse from command control to Trig, triggers sensor
            this.trig.low();
            long deadline = System.nanoTime() + 100000000; //NaN after 0.1 s
            // Waits at most 0.1 s for the echo to rise.
            while(this.echo.isLow()) if(System.nanoTime() > deadline) { lastRead = Double.NaN; return; } //reads from pin
            long startTime = System.nanoTime();
            while(this.echo.isHigh()); //once it is triggered, echo is high
            long endTime = System.nanoTime();

            // Nanoseconds to microseconds, halved for the round trip, then 29.1 µs per cm:
            // 5,820,000 ns gives 5820 µs, 2910 µs one way, 100 cm.
            lastRead = (((endTime - startTime) / 1E3) / 2) / 29.1; //nano seconds to microseconds, divides by two because pulse has to travel twice
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }
    public double getDist() { //gets distance since sent pulse
        run();
        return lastRead;
    }
    public boolean isTriggered() {
        // A timed-out read leaves NaN, and NaN <= boundary is false, so a missing echo never
        // counts as triggered.
        if(lastRead <= boundary) return true;
        else return false;
    }
    public void setBoundary(double n) {
        boundary = n;
    }
}
