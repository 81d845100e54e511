package evlenia;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class ClassDatabase implements ClassCollector
{
	public final Map<String, ClassEntry> classesByName = new HashMap<>();
	public final Map<String, PackageItem> packagesByPath = new HashMap<>();
	
	
	@Override
	public void onResult( ClassEntry jclass )
	{
		String classFullName = jclass.getName();
		ClassEntry clash = classesByName.put( classFullName, jclass );
		if ( clash != null )
		{
			if ( clash.getId() != jclass.getId() )
				throw new IllegalStateException( "Can't add different class with same name: " + classFullName );
		}
		else
		{
			String clsPkg = jclass.getPackageShortName();
			if ( clsPkg != null )
			{
				PackageEntry pkg = getOrCreatePackage( clsPkg, jclass.getPackageName() );
				pkg.addClass( jclass );
			}
		}
	}
	
	
	public final PackageEntry getOrCreatePackage( String name, String parentPkg )
	{
		String fullPath = parentPkg + '/' + name;
		PackageEntry pkg = (PackageEntry) packagesByPath.get( fullPath );
		if ( pkg == null )
		{
			pkg = new PackageEntry( name, parentPkg );
			packagesByPath.put( fullPath, pkg );
		}
		return pkg;
	}
	
	
	public Collection<ClassEntry> getRootClasses()
	{
		Collection<ClassEntry> list = new ArrayList<>();
		for ( ClassEntry cls : classesByName.values() )
		{
			if ( cls.isRoot() )
				list.add( cls );
		}
		return list;
	}
	
	
	public Collection<ClassEntry> getAllClasses()
	{
		return Collections.unmodifiableCollection( classesByName.values() );
	}
	
	
	public Collection<PackageItem> getAllPackages()
	{
		return Collections.unmodifiableCollection( packagesByPath.values() );
	}
	
	
	public PackageView getPackage( String pkg )
	{
		return new PackageSnapshot( pkg, classesByName.values(), packagesByPath.values() );
	}
	
	
}
