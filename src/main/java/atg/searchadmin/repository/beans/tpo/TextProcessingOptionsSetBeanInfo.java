/*
 * Supplies JavaBeans introspection metadata for the TextProcessingOptionsSet interface: one bean
 * descriptor plus one property descriptor for each of its eight properties, which are created,
 * description, id, lastModified, level, name, options and projectId. All of it is built once in
 * the constructor and passed to the BeanInfoImpl superclass. Each property descriptor names its
 * property in three places and carries an attribute array of datamodel flags. These flags say
 * whether the property is the id, required, queryable, cacheable, multi-valued or cascaded, and
 * give its type name. A property added to the interface gets no metadata unless a matching
 * descriptor is added here.
 */
package atg.searchadmin.repository.beans.tpo;

import atg.repository.tojava.runtime.BeanDescriptorImpl;
import atg.repository.tojava.runtime.BeanInfoImpl;
import atg.repository.tojava.runtime.PropertyDescriptorImpl;

import java.beans.IntrospectionException;
import java.beans.PropertyDescriptor;

/**
 * 
 * A set of options used within text processing
 *
 */
public class TextProcessingOptionsSetBeanInfo extends BeanInfoImpl
{
  /** ===================================
   * the constructor
   */
  public TextProcessingOptionsSetBeanInfo()
    throws IntrospectionException
  {
    // The bean descriptor's extra attributes are key/value pairs: a "references" key and an
    // "atg.repository.query.SupportedQueries" key, whose values are rebuilt by deserialize from
    // embedded serialized data each time this constructor runs. In each property's attribute array
    // the entries also alternate key then value, so an edit must keep them paired. Only id is
    // marked as the id property, and id, level and name are the required ones. Level is typed
    // "enumerated" and the two timestamps "date". Options alone is a map: it is multi-valued,
    // cascades delete and update, has TextProcessingOptionBase as its component type, and has a
    // deserialized default value.
    super( new BeanDescriptorImpl
             ( TextProcessingOptionsSet.class,
               null,
               null,
               null,
               null,
               null,
               false,
               false,
               false,
               new Object[] {
                 "references",
                 deserialize( "aced0005737200116a6176612e7574696c2e48617368536574ba44859596b8b7340300007870770c000000083f400000000000017372002a6174672e616461707465722e7574696c2e5265706f7369746f72795574696c73245265666572656e636513361dca96ec3ef20200034c00136d4974656d44657363726970746f724e616d657400124c6a6176612f6c616e672f537472696e673b4c000d6d50726f70657274794e616d6571007e00034c000f6d5265706f7369746f72794e616d6571007e000378707400187465787450726f63657373696e674f7074696f6e4261736574000654504f5365747078" ),
                 "atg.repository.query.SupportedQueries",
                 deserialize( "aced0005737200256174672e7265706f7369746f72792e71756572792e537570706f727465645175657269657315a1c91561aab9b40200185a00126d416e645175657279537570706f727465645a00196d436f6d70617269736f6e5175657279537570706f727465645a00216d436f6e7374616e74517565727945787072657373696f6e537570706f727465645a001e6d436f756e74517565727945787072657373696f6e537570706f727465645a00226d456c656d656e744174517565727945787072657373696f6e537570706f727465645a00186d496e466f6c646572735175657279537570706f727465645a001a6d496e636c75646573416c6c5175657279537570706f727465645a001a6d496e636c75646573416e795175657279537570706f727465645a001b6d496e636c756465734974656d5175657279537570706f727465645a00176d496e636c756465735175657279537570706f727465645a00206d496e6465784f66517565727945787072657373696f6e537570706f727465645a00156d49734e756c6c5175657279537570706f727465645a00166d4d6174636849645175657279537570706f727465645a00126d4e6f745175657279537570706f727465645a00116d4f725175657279537570706f727465645a00206d5061747465726e4d6174636849676e6f726543617365537570706f727465645a001b6d5061747465726e4d617463685175657279537570706f727465645a002d6d50726f70657274794f6645787072657373696f6e517565727945787072657373696f6e537570706f727465645a00216d50726f7065727479517565727945787072657373696f6e537570706f727465645a001b6d5265666572656e63656442795175657279537570706f727465645a001c6d5465787453656172636850726f7065727479537570706f727465645a00196d546578745365617263685175657279537570706f727465645a001c6d556e636f6e73747261696e65645175657279537570706f727465645b00126d54657874536561726368466f726d6174737400135b4c6a6176612f6c616e672f537472696e673b78700101010000010001010100010101010101010101000101757200135b4c6a6176612e6c616e672e537472696e673badd256e7e91d7b47020000787000000000" )
               }
             ),
          (PropertyDescriptor[])
          (new PropertyDescriptorImpl[]
          {
              new PropertyDescriptorImpl
                (
                  "created",
                  TextProcessingOptionsSet.class,
                  null,
                  "created",
                  null,
                  "created",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.FALSE,                                   "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "date"                                   })
                ),
              new PropertyDescriptorImpl
                (
                  "description",
                  TextProcessingOptionsSet.class,
                  null,
                  "description",
                  null,
                  "description",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.FALSE,                                   "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "string"                                 })
                ),
              new PropertyDescriptorImpl
                (
                  "id",
                  TextProcessingOptionsSet.class,
                  null,
                  "id",
                  null,
                  "id",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.TRUE,                                    "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "string"                                 })
                ),
              new PropertyDescriptorImpl
                (
                  "lastModified",
                  TextProcessingOptionsSet.class,
                  null,
                  "lastModified",
                  null,
                  "lastModified",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.FALSE,                                   "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "date"                                   })
                ),
              new PropertyDescriptorImpl
                (
                  "level",
                  TextProcessingOptionsSet.class,
                  null,
                  "level",
                  null,
                  "level",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "enumerated"                             })
                ),
              new PropertyDescriptorImpl
                (
                  "name",
                  TextProcessingOptionsSet.class,
                  null,
                  "name",
                  null,
                  "name",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "string"                                 })
                ),
              new PropertyDescriptorImpl
                (
                  "options",
                  TextProcessingOptionsSet.class,
                  null,
                  "options",
                  null,
                  "options",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.TRUE,                                    "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.TRUE,                                    "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.FALSE,                                   "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.DefaultValue",          deserialize( "aced0005737200116a6176612e7574696c2e486173684d61700507dac1c31660d103000246000a6c6f6164466163746f724900097468726573686f6c6478703f4000000000000c7708000000100000000078" )   , "atg.datamodel.TypeName",              "map"                                    , "atg.datamodel.ComponentType",         TextProcessingOptionBase.class
                                     })
                ),
              new PropertyDescriptorImpl
                (
                  "projectId",
                  TextProcessingOptionsSet.class,
                  null,
                  "projectId",
                  null,
                  "projectId",
                  null,
                  false,
                  false,
                  false,
                  null,
                  false,
                  false,
                  (new Object[] {                                  "atg.datamodel.IsCascadeDelete",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeInsert",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCascadeUpdate",       java.lang.Boolean.FALSE,                                   "atg.datamodel.IsCacheable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsCollectionOrMap",     java.lang.Boolean.FALSE,                                   "atg.datamodel.IsDerived",             java.lang.Boolean.FALSE,                                   "atg.datamodel.IsIdProperty",          java.lang.Boolean.FALSE,                                   "atg.datamodel.IsMultiValued",         java.lang.Boolean.FALSE,                                   "atg.datamodel.IsQueryable",           java.lang.Boolean.TRUE,                                    "atg.datamodel.IsRequired",            java.lang.Boolean.FALSE,                                   "atg.datamodel.IsReadable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.IsWritable",            java.lang.Boolean.TRUE,                                    "atg.datamodel.TypeName",              "string"                                 })
                )
            })
        );
  } // end of constructor

} // end of TextProcessingOptionsSetBeanInfo
