// Stand-in for the zyapi handheld SDK's CommonApi (GPIO and serial port access), which no registry
// serves here and whose hardware this machine lacks: GPIO calls are no-ops, and no serial port
// opens (openCom gives -1) or yields bytes (readComEx gives 0).
package zyapi;

public class CommonApi {

    public void setGpioOut(int pin, int value) {
    }

    public int openCom(String port, int baudrate, int dataBits, char parity, int stopBits) {
        return -1;
    }

    public int readComEx(int fd, byte[] buffer, int length, int sec, int usec) {
        return 0;
    }
}
