/*
 * Removes the "evalNameSequence" entry from the attributes of the node object held by create's
 * current selection through supprimeAttribut, then redraws that node in create's selected-node
 * text display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalNameSequenceNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalNameSequenceNon() {
        putValue(NAME, "Supprime évaluer le nom de la séquence");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation du nom de la séquence.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalNameSequence");
        create.getTextNodeSelect().refreshAffichage(nod);
    }
}
