// Stand-in for the handheld's ScanDevice (built-in scanner SDK), which no registry serves here and
// whose scanner this machine lacks: every call is a no-op. Scans reach the app as the broadcast
// NavigationActivity registers, not through this class.
package android.device;

public class ScanDevice {

    public void setOutScanMode(int mode) {
    }

    public void openScan() {
    }

    public void stopScan() {
    }

    public void setScanLaserMode(int mode) {
    }
}
