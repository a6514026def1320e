/*
 * Supplies the Term behaviour shared by the bean and repository forms: the item descriptor name
 * "term", the Term interface class, a default of not removed, and copying of values into another
 * object. Copying uses only the getter and setter methods, so it works between either form.
 */
package atg.searchadmin.repository.beans.dictionary;

import atg.searchadmin.repository.beans.dictionary.pv.Term_PV;

import java.io.Serializable;

import javax.ejb.EJBException;

public abstract class _Term_Impl
  implements Term_PV, Serializable
{
  public boolean isRemoved()
    throws EJBException
  {
    return false;
  }
  
  public String _getItemDescriptorName()
  {
    return "term";
  }
  
  public Class _getObjectInterfaceClass()
  {
    return Term.class;
  }
  
  public void copyTo( Term destination )
    throws EJBException
  {
    // id and nodeType are not copied; every other Term property is.
    destination.setChildren( this.getChildren() );
    destination.setName( this.getName() );
    destination.setNormalizedName( this.getNormalizedName() );
    destination.setParentNode( this.getParentNode() );
    destination.setPhraseType( this.getPhraseType() );
    destination.setPropagate( this.isPropagate() );
    // A source with no seq clears the destination's flag instead of copying a 0. For example, a
    // bean with mHasSeq false makes a repository destination store null for seq.
    if( ! this.getHasSeq() )
      destination.setHasSeq( false );
    else
      destination.setSeq( this.getSeq() );
    destination.setSpeechPart( this.getSpeechPart() );
    destination.setSynonyms( this.getSynonyms() );
    if( ! this.getHasWeight() )
      destination.setHasWeight( false );
    else
      destination.setWeight( this.getWeight() );
  }
  
  public void copyTo( TermParentNode destination )
    throws EJBException
  {
    // A destination that is also a Term gets the full Term copy; any other TermParentNode receives
    // only the children.
    if( destination instanceof Term )
    {
      copyTo( (Term) destination );
      return;
    }
    destination.setChildren( this.getChildren() );
  }
}
