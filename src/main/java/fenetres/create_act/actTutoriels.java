/*
 * Opens the tutorials channel in the system's default browser when the action is triggered.
 */
package fenetres.create_act;

import fenetres.create;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.io.IOException;
import java.net.URI;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.JOptionPane;

public class actTutoriels extends AbstractAction{

	private static final long serialVersionUID = 1L;

	public actTutoriels() {
		this.putValue(Action.NAME, "Tutoriels");
		// The icon is looked up among the resources reachable from the create class.
		this.putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/tutorielmini.png")));
		this.putValue(Action.SHORT_DESCRIPTION, "Tutoriels");
	}

	@Override
	public void actionPerformed(ActionEvent e) {
			// Desktop.browse passes the address to the platform's default browser. An IOException,
			// raised when that cannot be done, is shown in a dialog rather than propagated.
			try {
				String url="https://www.youtube.com/channel/CHANNEL_ID";
				Desktop.getDesktop().browse(URI.create(url));
			}catch (IOException e1) {
					JOptionPane.showMessageDialog(null,e1.toString());
			}
	}
}
