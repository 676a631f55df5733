/*
 * Deletes the "evalNameNode" entry from the attributes of the node object held by create's current
 * selection through supprimeAttribut, then redraws that node in create's selected-node display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalNameNodeNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalNameNodeNon() {
        putValue(NAME, "Supprime l'évaluation de la présence du node");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation de la présence du node");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalNameNode");
        create.getTextNodeSelect().refreshAffichage(nod);
    }

}
