/*
 * Action bound to Ctrl+D and mnemonic D that copies the PDF bundled as a classpath resource into a
 * temporary file and asks the desktop to open it in the default viewer.
 */
package fenetres.create_act;

import fenetres.create;

import java.awt.Desktop;
import java.awt.event.ActionEvent;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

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
            // The PDF is copied out because Desktop.open needs a real file on disk, while the
            // resource may sit inside a jar; deleteOnExit removes the copy when the JVM stops.
            File pdf = File.createTempFile("documentation", ".pdf");
            pdf.deleteOnExit();
            try (InputStream ressource = create.class.getResourceAsStream("/resources/documentation.pdf")) {
                // REPLACE_EXISTING is needed because createTempFile has already created the empty
                // target, and without it Files.copy would throw FileAlreadyExistsException.
                Files.copy(ressource, pdf.toPath(), StandardCopyOption.REPLACE_EXISTING);
            }
            desktop.open(pdf);
        }
        catch (IOException ex) {
            // Failures while creating, copying or opening the file are only printed to the error
            // stream, with no dialog shown.
            ex.printStackTrace();
        }

    }

}
