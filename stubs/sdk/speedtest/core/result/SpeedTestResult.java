// Stand-in for outside code that no registry serves.
package sdk.speedtest.core.result;

public class SpeedTestResult {
}
