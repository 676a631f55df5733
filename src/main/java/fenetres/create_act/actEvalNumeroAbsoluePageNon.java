/*
 * Removes the "evalNumeroAbsoluePage" entry from the attributes of the node object held by
 * create's current selection through supprimeAttribut, then redraws that node in create's
 * selected-node text display.
 */
package fenetres.create_act;

import cXML.node;

import fenetres.create;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

public class actEvalNumeroAbsoluePageNon extends AbstractAction {

    private static final long serialVersionUID = 1L;

    public actEvalNumeroAbsoluePageNon() {
        putValue(NAME, "Supprime évaluer le numéro absolue de la page");
        putValue(SHORT_DESCRIPTION, "Supprime l'évaluation du numéro absolue de la page.");
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        node nod = (node) create.getSelectNode().getUserObject();
        nod.supprimeAttribut("evalNumeroAbsoluePage");
        create.getTextNodeSelect().refreshAffichage(nod);
    }
}
