/*
 * Parses the whole answer with DOM, collects every Score element in document order and builds one
 * Scoredata per row from the first Name, Points and Country inside it. The rows land in the static
 * objScore and Arrlen.
 */
package leaderBoard;

import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;

/**
 * Reads the score server's answer,
 * {@code <Scores><Score><Name/><Points/><Country/></Score>...</Scores>}, into objScore. An answer
 * that can't be read leaves no rows.
 */
public class XMLParser {
	public static int Arrlen;
	public static Scoredata objScore[] = new Scoredata[0];

	public static void parse(String xml) {
		// Arrlen is zeroed first and objScore replaced only once every row is read, so a failed
		// parse counts zero rows while the old array stays.
		Arrlen = 0;
		try {
			NodeList rows = DocumentBuilderFactory.newInstance().newDocumentBuilder()
					.parse(new InputSource(new StringReader(xml))).getElementsByTagName("Score");
			Scoredata[] read = new Scoredata[rows.getLength()];
			for (int i = 0; i < read.length; i++) {
				Element row = (Element) rows.item(i);
				read[i] = new Scoredata(text(row, "Name"), text(row, "Points"), text(row, "Country"));
			}
			objScore = read;
			Arrlen = read.length;
		} catch (Exception e) {
			System.out.println("Error in parse :" + e.getMessage());
		}
	}

	private static String text(Element row, String tag) {
		// A row without one of the tags makes item(0) null and throws, and parse's catch then
		// drops the whole answer.
		return row.getElementsByTagName(tag).item(0).getTextContent();
	}
}
