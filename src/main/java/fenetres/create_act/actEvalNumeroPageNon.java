/*
 * Deletes the "evalNumeroPage" entry from the attributes of the node object held by create's
 * current selection through supprimeAttribut, then redraws that node in create's selected-node
 * display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalNumeroPageNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalNumeroPageNon() {
        putValue(NAME, "Supprime évaluer le numéro de la page");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation du numéro de la page.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalNumeroPage");
        create.getTextNodeSelect().refreshAffichage(nod);
    }
}
