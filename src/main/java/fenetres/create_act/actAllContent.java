/*
 * Swing action that opens an allContent window for the node object held by create's current
 * selection and hands it create's selected-node text display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.allContent;
import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

public class actAllContent extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actAllContent() {
        putValue(NAME, "Evaluer le contenu du node");
        putValue(SHORT_DESCRIPTION, "Evaluer le contenu du node");
        // The icon is looked up through create's class, so the leading slash makes the path
        // absolute from the classpath root.
        putValue(SMALL_ICON, new ImageIcon(create.class.getResource("/resources/allcontentmini.png")));
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        new allContent(nod, create.getTextNodeSelect());
    }
}
