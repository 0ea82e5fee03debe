/*
 * Shows read-only HTML content in a scrollable text pane with a Khmer font, inside a fixed-size
 * window that is centered and made visible as soon as it is built. Callers construct it once and
 * pass HTML through setContent. Closing only hides the window, so the same frame can be shown
 * again with new content.
 */
package gov.ixrora.chhuonnat.views;

import gov.ixrora.chhuonnat.models.EmbededFont;
import gov.ixrora.chhuonnat.models.FontConstant;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;

public class Others extends JFrame  {
	
	private JTextPane tp=null;
	private JScrollPane scroll  = null;
	private EmbededFont font=null;
	
//----------------------------------------------------------------------------------------------------------------
	public Others(){
		
		font      =   new EmbededFont(FontConstant.KHMER_OS,Font.PLAIN, 12, Font.TRUETYPE_FONT);
		 
		
        this.setLayout(new BorderLayout());
		tp                 =         new JTextPane();
		// Set before any setText so that later content is parsed as HTML rather than shown as
		// plain text.
		tp.setContentType("text/html; charset=UTF-8");
		tp           .              setEditable(false);
		tp.setFont                          (font.getFont());
		tp.setBorder          (new LineBorder(new Color(241,241,241), 5, false));
		scroll        =         new JScrollPane(tp);
		scroll.setBorder      (new LineBorder(new Color(191,191,191), 1, false));
		scroll.                             setAutoscrolls(true);
		this.getContentPane() .              add(scroll,BorderLayout.CENTER);
		this.setSize    (600,400);
		this.setDefaultCloseOperation(HIDE_ON_CLOSE);
		this.setTitle                               ("Buddhist Institute Dictionary 2.1");	
		
		// Loads the window icon from the classpath, so the image must be packaged at this path.
		URL       imgUrl         =        this.getClass().getResource("/gov/ixrora/chhuonnat/libs/images/icon.png");
		ImageIcon msgIcon        =               new 		ImageIcon(imgUrl);
		Image     icon           =      msgIcon.getImage();
		this.setIconImage        (icon);

		// center the window on the screen
		Dimension screenSize     = Toolkit  .getDefaultToolkit()
		                                               .getScreenSize();	
		// Centering depends on the size set above; with a 1920x1080 screen and a 600x400 window, x
		// is 960-300=660 and y is 540-200=340.
		int x                    = (int)((screenSize.getWidth())/2-(this.getWidth()/2));
		int y                    = (int)((screenSize.getHeight())/2-(this.getHeight()/2));
		this.setLocation                            (x, y);
		// Shown here, so constructing the frame opens the window.
		this.setVisible                             (true);
		
		
	}
//----------------------------------------------------------------------------------------------------------------
	public void setContent(String content){
		// Replaces the whole document; the text is read as HTML because of the content type set in
		// the constructor.
		tp.setText(content);		
	}
}
