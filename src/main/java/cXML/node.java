/*
 * Builds a tree of node objects from an XML string with a SAX parser: the object being constructed
 * becomes the root element and every nested element becomes a child node. A stack of open elements
 * sends each tag, attribute list and text run to its own node, so an element's text leaves out its
 * children's text. On a parse failure the root is emptied. The getters hand out the live
 * collections, so edits made through them change the tree.
 */
package cXML;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.LinkedHashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * Un élément XML : son nom, ses attributs dans l'ordre du document, ses nodes enfants et son texte.
 */
public class node {

    /**
     * Holds the qualified name as written, prefix included (text:p), since the default SAX factory
     * is not namespace aware; it is empty after a failed parse.
     */
    private String nomElt = "";
    private final LinkedHashMap<String, String> attributs = new LinkedHashMap<String, String>();
    private final ArrayList<node> nodes = new ArrayList<node>();
    /**
     * Collects only this element's direct text, because text inside a child element goes to that
     * child.
     */
    private final StringBuilder contenu = new StringBuilder();

    private node() {
    }

    /**
     * Lit l'élément racine du texte XML. Un texte qui n'est pas du XML bien formé donne un nom vide.
     */
    public node(String xml) {
        try {
            SAXParserFactory.newInstance().newSAXParser().parse(new InputSource(new StringReader(xml)), new DefaultHandler() {
                private final Deque<node> pile = new ArrayDeque<node>();

                // Une entité ou une DTD externe du document n'est pas lue : elle ne donne aucun texte.
                @Override
                public InputSource resolveEntity(String publicId, String systemId) {
                    return new InputSource(new StringReader(""));
                }

                @Override
                public void startElement(String uri, String localName, String qName, Attributes atts) {
                    // Only the first start tag, seen while the stack is empty, fills the root
                    // itself; each later one creates a child and attaches it to the element on top
                    // of the stack.
                    node nod = pile.isEmpty() ? node.this : new node();
                    if (!pile.isEmpty()) pile.peek().nodes.add(nod);
                    nod.nomElt = qName;
                    for (int i = 0; i < atts.getLength(); i++) nod.attributs.put(atts.getQName(i), atts.getValue(i));
                    pile.push(nod);
                }

                @Override
                public void endElement(String uri, String localName, String qName) {
                    // Popping at each end tag puts the parent back on top, so the text that
                    // follows a child returns to the parent.
                    pile.pop();
                }

                @Override
                public void characters(char[] ch, int start, int length) {
                    // A text run may arrive in several calls, hence the append. In "Un <b>x</b>
                    // texte" the root gets "Un " and then " texte".
                    pile.peek().contenu.append(ch, start, length);
                }
            });
        } catch (ParserConfigurationException | SAXException | IOException e) {
            // Clears whatever was filled before the error, so a half-read document leaves no
            // partial tree.
            nomElt = "";
            attributs.clear();
            nodes.clear();
            contenu.setLength(0);
        }
    }

    public String getNomElt() {
        return nomElt;
    }

    public LinkedHashMap<String, String> getAttributs() {
        return attributs;
    }

    public ArrayList<node> getNodes() {
        return nodes;
    }

    public String getContenu() {
        return contenu.toString();
    }

    public void supprimeAttribut(String nom) {
        attributs.remove(nom);
    }

    public void addMenu(boolean addmenu) {
        attributs.put("addmenu", String.valueOf(addmenu));
    }

    public void saut(boolean saut) {
        attributs.put("saut", String.valueOf(saut));
    }

    @Override
    public String toString() {
        return nomElt;
    }
}
