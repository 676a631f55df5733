package fenetres.create_act;

import fenetres.create;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class actDocumentation extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actDocumentation() {
        putValue(Action.NAME, "Documentation");
        putValue(Action.SMALL_ICON, new ImageIcon(create.class.getResource("/resources/documentationmini.png")));
        putValue(Action.MNEMONIC_KEY, KeyEvent.VK_D);
        putValue(Action.SHORT_DESCRIPTION, "Documentation (CTRL+D)");
        putValue(Action.ACCELERATOR_KEY, KeyStroke.getKeyStroke(KeyEvent.VK_D, InputEvent.CTRL_DOWN_MASK));
    }

    public void actionPerformed(ActionEvent e) {
        Desktop desktop = Desktop.getDesktop();
        try {
            desktop.open(new File(create.class.getResource("/resources/documentation.pdf").getPath()));
        }
        catch (IOException ex) {
            ex.printStackTrace();
        }

    }

}
