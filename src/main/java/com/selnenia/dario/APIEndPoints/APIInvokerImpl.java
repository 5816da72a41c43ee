/*
 * Fetches a gzipped index from catalogUrl, unpacks it, and parses it into manifestPaths (version
 * to path) plus a base location and protocol. computeBaseUrl picks the highest listed version and
 * builds baseUrl. That catalog is then downloaded, unpacked and parsed with loadDarioCatalog. The
 * steps pass results through instance fields, so they must run in this order on one instance.
 * Intermediate files use fixed names relative to the working directory and are deleted once the
 * catalog is parsed.
 */
package com.selnenia.dario.APIEndPoints;

import com.selnenia.dario.catalog.DARIOCatalogSAXParser;
import com.selnenia.dario.common.DomHelper;
import com.selnenia.dario.downloader.URLConnectionMgr;
import com.selnenia.dario.model.Proxy;
import com.sun.org.apache.xerces.internal.parsers.DOMParser;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.DirectoryNotEmptyException;
import java.nio.file.Files;
import java.nio.file.NoSuchFileException;
import java.nio.file.Paths;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.zip.GZIPInputStream;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.apache.log4j.Level;
import org.apache.log4j.Logger;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * manifestPaths is only ever added to, never cleared, so a second Initialize on the same instance
 * still sees the versions found by the first.
 */
public class APIInvokerImpl implements IAPIInvoker {

  /**
   * logger object
   */
  private static final Logger logger = Logger.getLogger(APIInvokerImpl.class);

  /**
   * URL connection manager object
   */
  private URLConnectionMgr connectionMgr = new URLConnectionMgr();
  
  /**
   * Catalog related information for update and retrieve from the download location
   */
  private final String catalogUrl = System.getProperty("dario.catalogUrl", "https://downloads.vendor.example/catalog/CatalogIndex.gz");
  /**
   * Taken from a system property when set, otherwise the built-in default; only the path without a
   * proxy ever tries this address.
   */
  private final String fallbackCatalogUrl = System.getProperty("dario.fallbackCatalogUrl", "https://203.0.113.125/CatalogIndex.gz");
  /**
   * Fixed local names resolved against the working directory; each run overwrites them.
   */
  private final String localIndexGzFile = "catalogIndexLocationLocaleFile.gz";
  private final String indexXmlFile = "catalogIndex.xml";
  private final String darioCatalogGzFile = "darioCatalogLocationLocaleFile.gz";
  private String darioCatalogFile = "darioCatalog.xml";
  /**
   * Set by parseIndexCatalog and read by computeBaseUrl to form baseUrl.
   */
  private String baseLocation = null;
  private String baseLocationProtocols = null;
  private String baseUrl = null;
  /**
   * Maps each manifest version string to its path, as listed under the matching group of the
   * index.
   */
  private Map<String,String> manifestPaths = new HashMap<String,String>();

  /**
   * Only the first element of proxyServers is used; a null or empty collection means a direct
   * connection with a fallback index. Download and parse failures are logged and rethrown to the
   * caller.
   */
  @Override
  public DARIOCatalogSAXParser Initialize(Collection<Proxy> proxyServers)
      throws Exception {
    logger.log(Level.INFO,"Initializing DownloaderImpl");
    
    if (proxyServers == null || proxyServers.size() == 0) {
      logger.log(Level.INFO,"No Proxy information passed.");
      try
      {
        downloadFile(catalogUrl, localIndexGzFile);
        gunzipFile(localIndexGzFile, indexXmlFile);
        parseIndexCatalog(indexXmlFile);
        // fall back to the local test share
        if (manifestPaths.isEmpty()) {
            logger.info("Using the local http share for testing purpose: " + fallbackCatalogUrl);
            // The fallback reuses the same local file names, and parseIndexCatalog adds to
            // manifestPaths, which is still empty here.
            downloadFile(fallbackCatalogUrl, localIndexGzFile);
            gunzipFile(localIndexGzFile, indexXmlFile);
            parseIndexCatalog(indexXmlFile);
            if (manifestPaths.isEmpty()) {
              // With no versions in either index the temporary files are removed before failing,
              // because computeBaseUrl needs at least one version.
              deleteFile(localIndexGzFile);
              deleteFile(indexXmlFile);
              throw new Exception("No dario catalog is present in " + fallbackCatalogUrl);
            }
            }
        // baseUrl exists only after the index has been parsed, so this must follow
        // parseIndexCatalog.
        computeBaseUrl();
        downloadFile(baseUrl, darioCatalogGzFile);
        gunzipFile(darioCatalogGzFile, darioCatalogFile);
      }
      catch(Exception ex){
        logger.log(Level.ERROR,"Exception: ",ex);
        throw ex;
      }
    } else { //Proxy configured
      logger.log(Level.INFO,"Proxy information passed.");
      Iterator<Proxy> itr = proxyServers.iterator();
      Proxy proxyConfig;
      // only the first proxy is used
      if(itr.hasNext()){
          proxyConfig = itr.next();
          // Proxy details are handed to this instance's connection manager before any download
          // starts.
          connectionMgr.setProxyDetails(proxyConfig.getmURL(), proxyConfig.getmPort(), proxyConfig.getmUserName(), proxyConfig.getmPassword());
      try 
          { 
            downloadFile(catalogUrl, localIndexGzFile);
            gunzipFile(localIndexGzFile, indexXmlFile);
            parseIndexCatalog(indexXmlFile);
            // The proxy path has no fallback index: an empty manifestPaths fails straight away
            // after cleanup.
            if (manifestPaths.isEmpty()) {
              deleteFile(localIndexGzFile);
              deleteFile(indexXmlFile);
              throw new Exception("No dario catalog is preent in the downloads.vendor.example");
            }
            computeBaseUrl();
            downloadFile(baseUrl, darioCatalogGzFile);
            gunzipFile(darioCatalogGzFile, darioCatalogFile);
                }
                catch(Exception ex){
                  logger.log(Level.ERROR,"Exception: ",ex);
                  throw ex;
                }

      }
    }
    // The index files and the gzipped catalog are no longer needed once the unpacked catalog
    // exists.
    deleteFile(localIndexGzFile);
    deleteFile(indexXmlFile);
    deleteFile(darioCatalogGzFile);
    // The unpacked catalog is parsed before its file is deleted; if parsing throws, that file
    // stays on disk.
    DARIOCatalogSAXParser darioCatalog = loadDarioCatalog(darioCatalogFile);
    deleteFile(darioCatalogFile);
    return darioCatalog;
  }
  
  /**
   * Removes a file if present and logs the outcome; I/O failures are logged, not thrown, so
   * cleanup never aborts Initialize.
   */
  private void deleteFile(String fileName)
  {
    try {
      Files.deleteIfExists(Paths.get(fileName));
      logger.info("File deletion successful: " + fileName);
    } catch (NoSuchFileException e) {
      logger.error("No such file/directory exists: " + fileName);
    } catch (DirectoryNotEmptyException e) {
      logger.error("Directory is not empty. " + fileName);
    } catch (IOException e) {
      logger.error("Invalid permissions. " + fileName);
    }
  }
  
  /**
   * Streams url into fileName through the connection manager. A null stream from connectToURL is
   * turned into an exception, and all errors are logged and rethrown.
   */
  private void downloadFile(String url, String fileName) throws Exception
  {
    logger.debug("Downloading file from url: "+ url);
    InputStream inStream = null;
    FileOutputStream localfile = null;
    
    try{
      try {
        localfile = new FileOutputStream(fileName);
      } catch (FileNotFoundException e1) {
        logger.error("Failed opening local file for writing",e1);
        logger.log(Level.ERROR,"Exception: ",e1);
        throw e1;
      }
  
      // The local file is opened before connecting, so a failed connection still leaves an empty
      // file behind.
      inStream = connectionMgr.connectToURL(url);
  
      if( null == inStream )
      {
        logger.info("Not able to connect the Url:"+ url);
        Exception e = new Exception("Not able to connect the Url:"+ url);
        if(localfile != null)
          localfile.close();
        throw e;
      }
      // Copies in 10-byte chunks; read returns -1 only at end of stream and may fill less than the
      // buffer, hence the explicit nread length.
      int BUFFERSIZE = 10;
      byte[] buffer = new byte[BUFFERSIZE];
      int nread = 0;
      try {
        while ((nread = inStream.read(buffer)) != -1) {
          localfile.write(buffer, 0, nread);
        }
      } catch (IOException e) {
        logger.error("Failed downloading file",e);
        logger.log(Level.ERROR,"Exception: ",e);
        throw e;
      } finally {
        // Closes both streams; the outer finally closes localfile again, which FileOutputStream
        // treats as a no-op.
        try {
          inStream.close();
          localfile.close();
        } catch (IOException e) {
          logger.error("Failed, local IO error",e);
          logger.log(Level.ERROR,"Exception: ",e);
          throw e;
        }
      }
    }catch(Exception e){
      logger.error("Error in downloading the file. Exception: ",e);
      throw e;
    } finally {
      if (localfile != null)
        localfile.close();
    }
    logger.debug("Exiting the method downloadFile: url: "+ url);
  }
  
   /**
    * Parses the unpacked index with DOM, reads base location and protocol from the ManifestIndex
    * element, and adds a version-to-path entry for every ManifestInformation child of a
    * GroupManifest whose name matches manifestgroupName, ignoring case.
    */
   private void parseIndexCatalog(String pCatalogFileLocation) throws Exception {

    final String manifestgroupName = "Update Catalog for API Keys";
    DomHelper dHelper = new DomHelper(); // DOM Helper class object
    try { // Try for entire parsing
        DOMParser parser = new DOMParser();
        // do not resolve external entities or DTDs of the downloaded index
        parser.setFeature("http://xml.org/sax/features/external-general-entities", false);
        parser.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
        parser.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
        parser.parse(pCatalogFileLocation);
        Node NodeDRTCIndexCatalog = dHelper.getNode("ManifestIndex", parser.getDocument().getChildNodes());
          //Reading the attributes baseLocation and baseLocationAccessProtocols. If these values are not passed, consider the default 
          //values for baseLocation and baseLocationAccessProtocols = HTTPS
        if (NodeDRTCIndexCatalog.getAttributes().getLength() != 0) {
            // requireNonNullElse substitutes the default only when getNodeAttr returns null, so an
            // empty attribute value is kept as is.
            baseLocation = Objects.requireNonNullElse(dHelper.getNodeAttr("baseLocation", NodeDRTCIndexCatalog), "downloads.vendor.example");
            baseLocationProtocols = Objects.requireNonNullElse(dHelper.getNodeAttr("baseLocationAccessProtocols", NodeDRTCIndexCatalog), "HTTPS");
        } else {
            // An element with no attributes at all gets both defaults.
            baseLocation = "downloads.vendor.example";
            baseLocationProtocols = "HTTPS";
        }

        // Get the node list of Child nodes
        NodeList childNodeList = NodeDRTCIndexCatalog.getChildNodes();
        logger.info("Node List lenght: " + childNodeList.getLength()); // Looping each child node
        // Only direct children of ManifestIndex are checked; groups nested deeper are ignored.
        for (int x = 0; x < childNodeList.getLength(); x++) {

            Node tempNode = childNodeList.item(x);
            //Check for GroupManifest and name
            if (tempNode.getNodeName().equalsIgnoreCase("GroupManifest")
                    && dHelper.getNodeAttr("name", tempNode) != null && 
                    dHelper.getNodeAttr("name", tempNode).equalsIgnoreCase(manifestgroupName)) {

                // Iterate the child nodes of Update Catalog for API Keys and get
                // details of the dario catalog version and path
                NodeList childNodeUC;
                childNodeUC = tempNode.getChildNodes();

                if (childNodeUC != null) {
                    for (int i = 0; i < childNodeUC.getLength(); i++) {
                        Node tempNodeUC = childNodeUC.item(i);
                        // Repeated versions overwrite each other in the map, so the last one in
                        // document order wins.
                        if (tempNodeUC.getNodeName() != null
                                && tempNodeUC.getNodeName().equalsIgnoreCase("ManifestInformation")) {

                            //Insert the version and path into the hash map
                            manifestPaths.put(dHelper.getNodeAttr("version", tempNodeUC),
                            dHelper.getNodeAttr("path", tempNodeUC));
                        }
                    }
                }
            }
        }//end of for
    } catch (Exception ex) {
      // Logged at info level and rethrown unchanged.
      logger.info("Parsing index catalog Exception ", ex);
      throw ex;
    }//end of try

  }//end of parseindexCatalog


  
  /**
   * Compute the baseURL for fetching the latest catalog from the download location
   */
  private void computeBaseUrl (){
    // Finds the largest key by a linear scan, replacing the current pick whenever compareVersions
    // says it is smaller than the next key. Example: keys 1.2, 1.10, 1.9 in any HashMap order give
    // 1.10, since parts compare as integers.
    String version = null;
    
    Set<String> keys = manifestPaths.keySet();
    // Initialize throws before calling this when the map is empty, so this branch is not reached
    // from there.
    if (keys == null || keys.size() == 0) {
      //no dario catalog listed in the index
    } else {
      String[] versions = keys.toArray(new String[0]);
      if (keys.size() > 1) { //more than 1 version is present
        version = versions[0];
        for (int x = 0; x < keys.size()-1; x++) {
          if (compareVersions(version, versions[x+1]) < 0 )
          version = versions[x+1];
        }
      } else { // only 1 version is available
        version = versions[0];
      }
    }
      
    // Joins protocol, "://", location, "/" and the chosen path as plain text, with no escaping and
    // no case change.
    baseUrl = baseLocationProtocols + "://" + baseLocation + "/" + manifestPaths.get(version);
    logger.info("Base url for download dario catalog: " + baseUrl);
  }
  
  /**
   * Compares dot-separated numeric versions part by part as integers, returning -1, 0 or 1; a
   * missing trailing part counts as zero. Example: 1.2 vs 1.2.0 gives 0, and 1.2 vs 1.2.1 gives -1
   * at the third part. A non-numeric part makes Integer.parseInt throw NumberFormatException.
   */
  private int compareVersions (String version1, String version2) {
    String[] v1array = version1.split("\\.");
    String[] v2array = version2.split("\\.");
    
    for (int x = 0; x < v1array.length || x < v2array.length; x++) {
      if (x < v1array.length && x < v2array.length) {
        if (Integer.parseInt(v1array[x]) < Integer.parseInt(v2array[x]))
          return -1;
        else if (Integer.parseInt(v1array[x]) > Integer.parseInt(v2array[x]))
          return 1;
      } else if (x < v1array.length) {
        // Only version1 has parts left here, and any nonzero one makes it larger.
        if (Integer.parseInt(v1array[x]) != 0)
          return 1;
      } else if (x < v2array.length) {
        if (Integer.parseInt(v2array[x])!= 0)
          return -1;
      }
    }
    return 0;
  }
  
  /**
   * Decompresses inputFileLoc into outPutFileLoc in 1 KB chunks. Try-with-resources closes all
   * three streams even on failure, and I/O errors are rethrown.
   */
  private void gunzipFile (String inputFileLoc, String outPutFileLoc) throws Exception {
    byte[] buffer = new byte[1024];

    try (FileInputStream inputFile = new FileInputStream(inputFileLoc);
        GZIPInputStream gzipInputStream = new GZIPInputStream(inputFile);
        FileOutputStream out = new FileOutputStream(outPutFileLoc)) {

      int len;
      while ((len = gzipInputStream.read(buffer)) > 0) {
      out.write(buffer, 0, len);
      }

      } catch (IOException ex){
         logger.info(" Base url for download dario catalog: " + baseUrl);
       throw ex;
      }
  }
  
  /**
   * Loads the Dario catalog
   * @param fileName the catalog file to parse
   * @return DARIOCatalogSAXParser object
   */
  public DARIOCatalogSAXParser loadDarioCatalog(String fileName) throws Exception {
    // The parser object is itself the SAX handler: parse feeds it the file's events, so the
    // returned object holds whatever it collected.
    DARIOCatalogSAXParser darioCatalog = new DARIOCatalogSAXParser();

    SAXParserFactory factory = SAXParserFactory.newInstance();

    try {
    // do not resolve external entities or DTDs of the downloaded catalog
    factory.setFeature("http://xml.org/sax/features/external-general-entities", false);
    factory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
    factory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);

    // setFeature can throw if the platform parser does not support a feature; that is logged and
    // rethrown like a parse error.
    SAXParser parser = factory.newSAXParser();
        parser.parse(new File(fileName), darioCatalog);
    } catch (Exception e) {
      logger.error("Exception: ",e);
      throw e;
    }
    logger.info("Parsed Successfully");
    return darioCatalog;
  }
}
