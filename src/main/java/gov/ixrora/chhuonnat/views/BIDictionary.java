/*
 * Runs a desktop dictionary window: a search field and a word list on the left, an HTML
 * description pane on the right, and a row of menu buttons that open text resources in a separate
 * info window. A keystroke, history button or double click in the description turns text into a
 * prefix match, selects that word in the list, and the list's selection listener looks the word up
 * and shows its description. The listHistory and currentHistory fields are shared by the search,
 * selection and history-button paths. A splash is shown first and is hidden from windowOpened once
 * the frame appears.
 */
package gov.ixrora.chhuonnat.views;

import gov.ixrora.chhuonnat.models.DatabaseConstant;
import gov.ixrora.chhuonnat.models.DictionaryAction;
import gov.ixrora.chhuonnat.models.EmbededFont;
import gov.ixrora.chhuonnat.models.FontConstant;
import gov.ixrora.chhuonnat.models.Word;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;
import java.awt.event.WindowStateListener;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.URL;
import java.util.ArrayList;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JEditorPane;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.border.LineBorder;
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * The frame is its own listener for every control and tells events apart by comparing the event
 * source with its fields.
 */
public class BIDictionary extends JFrame implements WindowStateListener,
		ActionListener, KeyListener, ListSelectionListener,
		WindowListener, MouseListener {

	private EmbededFont font = null;

	/**
	 * Slots 0 to 4 are filled in initComponent: 0 is the menu bar, 1 the centre area, 2 the
	 * banner, 3 the holder of the split pane, 4 the search and list side.
	 */
	private JPanel[] panel = new JPanel[6];

	/**
	 * The index order matches the captions array in initComponent and the branches in
	 * actionPerformed.
	 */
	private JButton[] menuButtons = new JButton[6];
	private JButton[] historyButtons = new JButton[5];

	private JTextField textSearch = null;
	private JList listWord = null;
	private JEditorPane wordDescription = null;

	private JSplitPane spliter = null;

	private JLabel labelmsg = null;

	private DictionaryAction dictionary = null;

	private JScrollPane[] scroller = new JScrollPane[2];

	private JSplash splash = null;

	private ImageIcon msgIcon = null;
	private Image icon = null;
	private ImageIcon flatImage = null;

	/**
	 * Filled once from dictionary.display(); searchMatchPrefix scans it in model order and a list
	 * index maps to a word id in valueChanged.
	 */
	private ListView listModel = null;

	/**
	 * Created on the first showInfo call and reused after that.
	 */
	private Others other = null;

	private Font systemFont = null;

	/**
	 * Holds each looked-up word once, in the order it was first recorded.
	 */
	private ArrayList<String> listHistory = new ArrayList<String>();
	/**
	 * Cursor into listHistory for the two history buttons; -1 means no entry has been stepped to
	 * yet.
	 */
	private int currentHistory = -1;

	/**
	 * Main constructor of class
	 * 
	 */
	public BIDictionary() {
		// The splash must be visible before initComponent, which loads the word list; windowOpened
		// hides it.
		splash = new JSplash();
		splash.setVisible(true);
		initComponent();
		// Index 4 opens the intro text after the frame has been shown.
		showInfo(4);
		currentHistory = -1;
	}

	/**
	 * This method used for initializing and loading all component on the form
	 * 
	 */
	void initComponent() {

		// The name is looked up among the installed fonts, and AWT falls back to a default family
		// when it is absent. Every caption and text control uses this font.
		systemFont = new Font("Khmer OS", Font.PLAIN, 12);
		URL imgUrl;
		this.setLayout(new BorderLayout(1, 1));
		this.setBackground(new Color(221, 221, 221));
		// The size must be set before the centring step at the end, which reads getWidth and
		// getHeight.
		this.setSize(710, 400);
		this.setMinimumSize(new Dimension(650, 400));

		font = new EmbededFont(
				FontConstant.KHMER_OS, Font.PLAIN,
				14, Font.TRUETYPE_FONT);
		this.setFont(systemFont);

		// getting image for top flat background
		imgUrl = getClass().getResource(
				"/gov/ixrora/chhuonnat/libs/images/bi2005.png");
		flatImage = new ImageIcon(imgUrl);

		// loading ICON for the main form
		imgUrl = getClass()
				.getResource("/gov/ixrora/chhuonnat/libs/images/icon.png");
		msgIcon = new ImageIcon(imgUrl);
		icon = msgIcon.getImage();

		labelmsg = new JLabel();
		labelmsg.setFont(systemFont);
		this.setIconImage(icon);
		this.addWindowStateListener(this);
		this.addWindowListener(this);

		panel[0] = new JPanel(new FlowLayout(FlowLayout.LEFT, 2, 2));

		// captions of the main menu buttons
		String[] menuButtonsName = { "ចាកចេញ ",
				"អក្សរសង្ខេប ", "វេយ្យាករណ៍ ",
				"ប្រទេស ", "ជំនួយ ", "អំពីខ្ញុំ " };

		font = new EmbededFont(
				FontConstant.KHMER_OS, Font.PLAIN,
				12, Font.TRUETYPE_FONT);
		// Relies on menuButtonsName having at least as many entries as menuButtons.
		for (int index = 0; index < menuButtons.length; index++) {
			menuButtons[index] = new JButton(menuButtonsName[index]);
			menuButtons[index].addActionListener(this);

			menuButtons[index].setFont(systemFont);
			menuButtons[index].setAlignmentX(CENTER_ALIGNMENT);
			menuButtons[index].setAlignmentY(CENTER_ALIGNMENT);
			menuButtons[index].setBackground(new Color(241, 241, 241));
			panel[0].add(menuButtons[index]);
		}
		this.add(panel[0], BorderLayout.NORTH);

		// set font for this form after previous it used in another component
		font = new EmbededFont(
				FontConstant.KHMER_OS, Font.PLAIN,
				14, Font.TRUETYPE_FONT);
		panel[1] = new JPanel(new BorderLayout(2, 2));

		panel[2] = new JPanel();
		panel[2].setLayout(new BorderLayout());

		font.setFontSize(80);
		JLabel labelflat = new JLabel(flatImage);
		labelflat.setBackground(new Color(253, 168, 58));
		labelflat.setFont(systemFont);

		panel[2].add(labelflat, BorderLayout.CENTER);
		panel[2].setBackground(new Color(253, 168, 58));
		panel[2].setBorder(new LineBorder(new Color(191, 191, 191), 1, false));
		panel[1].add(panel[2], BorderLayout.NORTH);

		this.add(panel[1], BorderLayout.CENTER);

		panel[3] = new JPanel(new BorderLayout(2, 2));
		panel[1].add(panel[3], BorderLayout.CENTER);

		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(12);
		JPanel panelRight = new JPanel(new FlowLayout());
		JLabel labelcopyright = new JLabel("©");

		JLabel labelrights = new JLabel(
				"រក្សាសិទ្ធិគ្រប់បែបយ៉ាងដោយវិទ្យាស្ថានពុទ្ធសាសនបណ្ឌិត្យ ២០១១");
		labelrights.setFont(systemFont);
		panelRight.add(labelcopyright);
		panelRight.add(labelrights);
		panel[1].add(panelRight, BorderLayout.SOUTH);

		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		panel[4] = new JPanel(new BorderLayout(2, 2));
		// The initial text is only searched after a key is released in the field.
		textSearch = new JTextField("ស្វែងរក...");
		textSearch.setBackground(new Color(241, 241, 241));
		textSearch.setFont(systemFont);
		textSearch.addKeyListener(this);
		textSearch.setBorder(new LineBorder(new Color(191, 191, 191), 1, false));

		JPanel panelHistory = new JPanel(new FlowLayout(FlowLayout.RIGHT, 1, 1));
		panelHistory.setBackground(new Color(241, 241, 241));
		historyButtons[0] = new JButton("  <  ");
		historyButtons[0].setBackground(new Color(241, 241, 221));
		historyButtons[0].setBorder(new LineBorder(new Color(191, 191, 191), 1,
				false));

		historyButtons[1] = new JButton("  >  ");
		historyButtons[1].setBackground(new Color(241, 241, 241));
		historyButtons[1].setBorder(new LineBorder(new Color(191, 191, 191), 1,
				false));

		historyButtons[0].addActionListener(this);
		historyButtons[1].addActionListener(this);

		panelHistory.add(historyButtons[0]);
		panelHistory.add(historyButtons[1]);

		JPanel panelSearch = new JPanel(new BorderLayout(2, 2));
		JLabel labeltext = new JLabel("ប្រអប់ស្វែងរក");
		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(12);
		labeltext.setFont(systemFont);
		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(14);
		panelSearch.add(labeltext, BorderLayout.NORTH);
		panelSearch.add(textSearch, BorderLayout.CENTER);
		JPanel panelSearchHistory = new JPanel(new BorderLayout(2, 2));
		panelSearchHistory.add(panelHistory, BorderLayout.NORTH);
		panelSearchHistory.add(panelSearch, BorderLayout.CENTER);
		panel[4].add(panelSearchHistory, BorderLayout.NORTH);

		JPanel panelList = new JPanel(new BorderLayout(2, 2));
		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(12);
		JLabel labellist = new JLabel("បញ្ជីពាក្យ");
		labellist.setFont(systemFont);
		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(14);
		panelList.add(labellist, BorderLayout.NORTH);
		listWord = new JList();
		listWord.setAutoscrolls(true);
		listWord.setBackground(new Color(241, 241, 241));
		listWord.setFont(systemFont);
		listWord.addListSelectionListener(this);
		listWord.setBorder(new LineBorder(new Color(241, 241, 241), 2, false));

		scroller[0] = new JScrollPane(listWord);
		scroller[0].setBorder(new LineBorder(new Color(191, 191, 191), 1, false));
		panelList.add(scroller[0], BorderLayout.CENTER);
		panel[4].add(panelList, BorderLayout.CENTER);

		// The same instance feeds the list model here and answers find calls in valueChanged.
		dictionary = new DictionaryAction();

		listModel = new ListView(dictionary.display());
		listWord.setModel(listModel);

		// The html content type makes the setText strings render as markup; the pane is read-only
		// but text can still be selected, which mouseClicked needs.
		wordDescription = new JTextPane();
		wordDescription.setEditable(false);
		wordDescription.setContentType("text/html");
		wordDescription.setBackground(new Color(241, 241, 241));
		wordDescription.setBorder(new LineBorder(new Color(241, 241, 241), 10,
				false));

		wordDescription.setFont(systemFont);

		wordDescription.addMouseListener(this);

		scroller[1] = new JScrollPane(wordDescription);
		scroller[1].setBorder(new LineBorder(new Color(191, 191, 191), 1, false));
		JPanel panelDescription = new JPanel(new BorderLayout(2, 2));
		JLabel labeldescription = new JLabel("ប្រអប់ខ្លឹមសារពាក្យ");
		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(12);
		labeldescription.setFont(systemFont);
		font.setFontName(FontConstant.KHMER_OS,
				Font.TRUETYPE_FONT);
		font.setFontSize(14);

		panelDescription.add(labeldescription, BorderLayout.NORTH);

		panelDescription.add(scroller[1], BorderLayout.CENTER);

		spliter = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, panel[4],
				panelDescription);

		spliter.setDividerSize(5);
		panel[3].add(spliter, BorderLayout.CENTER);

		// The window's close box exits without the confirm dialog that the first menu button
		// shows.
		this.setDefaultCloseOperation(EXIT_ON_CLOSE);
		this.setTitle("Buddhist Institute Dictionary 2.1");

		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Centres the frame, for example a 1366-pixel-wide screen gives 683 - 355 = 328.
		int x = (int) ((screenSize.getWidth() / 2) - (this.getWidth() / 2));
		int y = (int) ((screenSize.getHeight() / 2) - (this.getHeight() / 2));

		this.setLocation(x, y);
		// Showing the frame fires windowOpened, which hides the splash.
		this.setVisible(true);
	}

	/**
	 * Main method
	 */
	public static void main(String[] args) {
		new BIDictionary();
	}

	/**
	 * Listen window event
	 */
	public void windowStateChanged(WindowEvent event) {

	}

	/**
	 * Listen on Action event of button control include button history ,main
	 * menu button and so on
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource().equals(menuButtons[0])) {
			labelmsg.setText("តើអ្នកពិតជាចង់ចាកចេញពីកម្មវិធីមែនទេ?");
			int result = JOptionPane.showConfirmDialog(null, labelmsg,
					"សារព្រមាន", JOptionPane.YES_NO_OPTION,
					JOptionPane.WARNING_MESSAGE);
			// Only YES exits; NO or closing the dialog keeps the program running.
			if (result == JOptionPane.YES_OPTION) {
				this.setVisible(false);
				System.exit(0);
			}
		} else if (e.getSource().equals(menuButtons[1])) {
			// Buttons map to resource indexes out of order: buttons 1, 2, 3, 4, 5 open indexes 0,
			// 1, 5, 2, 3 of the array in showInfo.
			showInfo(0);
		} else if (e.getSource().equals(menuButtons[2])) {
			showInfo(1);
		} else if (e.getSource().equals(menuButtons[3])) {
			showInfo(5);
		} else if (e.getSource().equals(menuButtons[4])) {
			showInfo(2);
		} else if (e.getSource().equals(menuButtons[5])) {
			showInfo(3);
		} else if (e.getSource().equals(historyButtons[0])) {
			// With an empty history both buttons do nothing.
			if (listHistory.size() > 0) {
				// Stepping back wraps to the end: with three entries, cursor 0 becomes -1 and then
				// 2, and the first press from -1 also lands on the last entry.
				currentHistory--;
				if (currentHistory < 0) {
					currentHistory = listHistory.size() - 1;
				}

				textSearch.setText(listHistory.get(currentHistory));
				// The stored word is matched against the list again rather than selected directly.
				String match = searchMatchPrefix(textSearch.getText());
				if (match.equals("")) {
					match = "មិនមានពាក្យដែលផ្ទៀងផ្ទាត់និងពាក្យដែលអ្នកស្វែងរកទេ។";
					wordDescription
							.setText("<html><body><font face='Khmer OS' size='4' > "
									+ match + "</font></body></html>");
				} else {
					// Selecting the value fires valueChanged, which also calls checkHistoryWord;
					// the equality check there keeps the word from being added twice.
					this.checkHistoryWord(match);
					listWord.setSelectedValue(match, true);
				}
			}
		} else if (e.getSource().equals(historyButtons[1])) {
			if (listHistory.size() > 0) {
				// Stepping forward wraps to the start: with three entries, cursor 2 becomes 3 and
				// then 0, and the first press from -1 lands on 0.
				currentHistory++;
				if (currentHistory > listHistory.size() - 1) {
					currentHistory = 0;
				}

				textSearch.setText(listHistory.get(currentHistory));
				String match = searchMatchPrefix(textSearch.getText());
				if (match.equals("")) {
					match = "មិនមានពាក្យដែលផ្ទៀងផ្ទាត់និងពាក្យដែលអ្នកស្វែងរកទេ។";
					wordDescription
							.setText("<html><body><font face='Khmer OS' size='4' > "
									+ match + "</font></body></html>");
				} else {
					this.checkHistoryWord(match);
					listWord.setSelectedValue(match, true);
				}
			}
		}

	}

	/**
	 * This method override method in KeyListener class a for Action keyPressed
	 * event for work on typing keywords:
	 * 
	 * @param event
	 */
	public void keyPressed(KeyEvent event) {
	}

	/**
	 * This method used for searching the best match of keyword that typing in
	 * searching textfield
	 * 
	 * @param stringSearch
	 *            {@link String}
	 * @return String
	 */
	private String searchMatchPrefix(String stringSearch) {
		// Stays empty when nothing in the model starts with the text, including an empty model;
		// callers test for the empty string.
		String match = "";
		String temp = "";
		// Returns the first entry in model order that has the text as a prefix, not the shortest:
		// with entries ab and abc, a search for a returns ab. An empty search string matches the
		// first entry, since every string starts with it.
		for (int index = 0; index < listModel.getSize(); index++) {
			temp = (String) listModel.getElementAt(index);
			if (temp.startsWith(stringSearch)) {
				match = temp;
				break;
			}
		}
		return match;
	}

	/**
	 * Adds the word to the history unless a history entry already equals it.
	 * 
	 * @param match
	 *            {@link String}
	 */
	void checkHistoryWord(String match) {
		// A word is skipped only if an equal entry is stored. If "ab" is stored, "b" is still added.
		boolean found = false;
		for (int index = 0; index < listHistory.size(); index++) {
			if (listHistory.get(index).equals(match)) {
				found = true;
				break;
			}
		}
		if (!found) {
			listHistory.add(match);
		}
	}

	/**
	 * This method override method in KeyListener class a for Action keyRelease
	 * event for work on typing keywords:
	 * 
	 * @param event
	 */
	public void keyReleased(KeyEvent event) {
		// An empty field is skipped because an empty prefix would select the first word.
		if (event.getSource().equals(textSearch)
				&& (!textSearch.getText().equals(""))) {
			String match = searchMatchPrefix(textSearch.getText());
			if (match.equals("")) {
				match = "មិនមានពាក្យដែលផ្ទៀងផ្ទាត់និងពាក្យដែលអ្នកស្វែងរកទេ។";
				wordDescription
						.setText("<html><body><font face='Khmer OS' size='4' > "
								+ match + "</font></body></html>");
			} else {
				// Recorded here as well as in valueChanged because JList.setSelectedValue fires no
				// selection event when the match is already selected.
				this.checkHistoryWord(match);
				listWord.setSelectedValue(match, true);
			}
		}

	}

	/**
	 * Loads the text resource at the given index and shows it in the info
	 * window.
	 * 
	 * @param index
	 *            index into the list of text resources
	 */
	public void showInfo(int index) {
		String content = "";
		// The array position gives each index its meaning: 0 abbreviations, 1 grammar, 2 guide, 3
		// about, 4 intro, 5 country. Only IOException is caught, so an index outside 0 to 5 throws
		// out of this method.
		String[] data = { DatabaseConstant.ABBREVATION,
				DatabaseConstant.GRAMMAR,
				DatabaseConstant.GUIDE,
				DatabaseConstant.ABOUT,
				DatabaseConstant.INTRO,
				DatabaseConstant.COUNTRY };
		String temp = "";
		try {
			InputStream is = this.getClass().getResourceAsStream(data[index]);
			BufferedReader reader = new BufferedReader(new InputStreamReader(is,
					"UTF8"));
			// readLine drops line endings, so the lines are joined with no separator before being
			// wrapped in HTML.
			while ((temp = reader.readLine()) != null) {
				content = content + temp;
			}
			reader.close();
			other = (other == null) ? new Others() : other;

			if (index == 4) {
				other.setContent("<html><body><font face='Khmer OS'> "
						+ content + "</font></body></html>");
			} else {

				other.setContent("<html><body><font face='Khmer OS'> "
						+ content + "</font></body></html>");
			}
			other.show();

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * This method override method in KeyListener class a for Action keyType
	 * event for work on typing keywords:
	 * 
	 * @param event
	 */
	public void keyTyped(KeyEvent event) {
	}

	/**
	 * This method override method in ListSelectionListener for setting value
	 * after user selected on list and for finding correct definition word on
	 * the list .
	 * 
	 * @param lse
	 */
	public void valueChanged(ListSelectionEvent lse) {
		// the selection is empty after it has been cleared
		if (lse.getSource().equals(listWord)
				&& listWord.getSelectedValue() != null) {
			// List positions are 0-based and word ids 1-based: the third entry, index 2, is looked
			// up with id 3.
			int index = listWord.getSelectedIndex();
			String keyword = listWord.getSelectedValue().toString();
			Word word = new Word();
			word.setId(index + 1);
			word.setKeyword(keyword);
			word = dictionary.find(word);
			// When find returns null the description pane keeps its previous text and nothing is
			// added to the history.
			if (word != null) {
				listWord.setSelectedIndex(index);
				// Selecting a list entry with the mouse also records that word in the history.
				this.checkHistoryWord(word.getKeyword());
				wordDescription
						.setText("<html><body><font face='Khmer OS' > "
								+ word.getDescription()
								+ "</font></body></html>");
			}

		}
	}

	/**
	 * Unused window events
	 */
	public void windowActivated(WindowEvent event) {

	}

	public void windowClosed(WindowEvent event) {

	}

	public void windowClosing(WindowEvent event) {

	}

	public void windowDeactivated(WindowEvent event) {

	}

	public void windowDeiconified(WindowEvent event) {

	}

	public void windowIconified(WindowEvent event) {

	}

	/**
	 * The method set {@code splash} invisible after the main form opened
	 * sucessful
	 * 
	 * @param event
	 *            {@link WindowEvent}
	 */
	public void windowOpened(WindowEvent event) {
		splash.setVisible(false);
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseClicked(MouseEvent mouseEvent) {
		if (mouseEvent.getClickCount() == 2
				&& wordDescription.getSelectedText() != null) {
			// A double click selects a word in the pane, and that word is used as the search text;
			// a double click that selects nothing, as on an empty pane, searches nothing.
			String text = wordDescription.getSelectedText();
			textSearch.setText(text);
			String matchPrefixWord = searchMatchPrefix(text);
			// When no entry matches, the empty string equals no list entry, so JList clears the
			// selection; valueChanged then skips it and the description stays unchanged. This path
			// adds to the history only through valueChanged.
			listWord.setSelectedValue(matchPrefixWord, true);
		}
	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseEntered(MouseEvent event) {

	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseExited(MouseEvent event) {

	}

	/**
	 * {@inheritDoc}
	 */
	public void mousePressed(MouseEvent event) {

	}

	/**
	 * {@inheritDoc}
	 */
	public void mouseReleased(MouseEvent event) {

	}

}
