/*
 * Swing action labelled "false" that calls addMenu(false) on the node object held by create's
 * current selection, then redraws that node in create's selected-node text display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actAddMenuFalse extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actAddMenuFalse() {
        putValue(NAME, "false");
        putValue(SHORT_DESCRIPTION, "false");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.addMenu(false);
        create.getTextNodeSelect().refreshAffichage(nod);
    }

}
