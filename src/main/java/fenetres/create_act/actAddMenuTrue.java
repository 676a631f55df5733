/*
 * Swing action labelled "true" that calls addMenu(true) on the node object held by create's
 * current selection, then redraws that node in create's selected-node text display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actAddMenuTrue extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actAddMenuTrue() {
        putValue(NAME, "true");
        putValue(SHORT_DESCRIPTION, "true");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.addMenu(true);
        create.getTextNodeSelect().refreshAffichage(nod);
    }

}
