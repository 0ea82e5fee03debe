/*
 * Builds a borderless window that shows the banner image from the classpath, sized to the image
 * and centred on the screen; the constructor does not make it visible.
 */
package gov.ixrora.chhuonnat.views;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JLabel;
import javax.swing.JWindow;

/**
 * Splash window that shows the banner image while the main window loads.
 */
public class JSplash extends JWindow {

	/**
	 * Create the splash with the banner image, centred on the screen
	 */
	public JSplash() {
		URL imgUrl = getClass().getResource(
				"/gov/ixrora/chhuonnat/libs/images/bi2005.png");
		this.getContentPane().add(new JLabel(new ImageIcon(imgUrl)),
				BorderLayout.CENTER);
		// pack must run before centring, because getWidth and getHeight are zero until the window
		// is sized.
		this.pack();

		// center the window on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// On a screen 1920 wide, a window 600 wide gets x = 960 - 300 = 660.
		int x = (int) ((screenSize.getWidth() / 2) - (this.getWidth() / 2));
		int y = (int) ((screenSize.getHeight() / 2) - (this.getHeight() / 2));
		this.setLocation(x, y);
	}
}
